package R1;

import android.widget.ImageView;

/**
 * Name the code uses for the image loader's ImageViewTarget: the image view a request's result is
 * shown in.
 */
public class b_2 {
    public final ImageView view;

    public b_2(ImageView view) {
        this.view = view;
    }
}
