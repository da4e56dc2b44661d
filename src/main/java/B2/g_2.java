package B2;

import com.bumptech.glide.request.RequestOptions;

/** Name the code uses for Glide's {@link RequestOptions}: c = circleCrop. */
public class g_2 extends RequestOptions {
    public g_2() {
        super();
    }

    public RequestOptions c() {
        return circleCrop();
    }
}
