package app.backanim;

import com.google.android.material.motion.MaterialBackHandler;

/** Name the code uses for Material's {@link MaterialBackHandler}: the view that animates a predictive back. */
public interface BackHandler extends MaterialBackHandler {
}
