package u2;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

/** Name the code uses for Glide's {@link CenterInside} transformation. */
public class v_2 extends CenterInside {
}
