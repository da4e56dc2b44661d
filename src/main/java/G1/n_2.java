package G1;

import android.content.Context;

/**
 * Name the code uses for coil's ImageLoader (coil is not in the build): the app's shared image
 * loader, made for a context by {@link J8.A_2#a}; it keeps the application context its requests
 * load in.
 */
public class n_2 {
    public final Context context;

    public n_2(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    /**
     * Enqueues request: its data is loaded into its target view (here with Glide, the image
     * library in the build). A request without a target loads nothing.
     */
    public void b(P1.h_2 request) {
        R1.b_2 target = request.d;
        if (target == null) {
            return;
        }
        com.bumptech.glide.Glide.with(target.view).load(request.c).into(target.view);
    }
}
