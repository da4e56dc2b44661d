package sdk;

import com.welrotix.saathi.R;

/**
 * CircleImageView's XML attributes (res/values/p18.xml): 0 border color, 1 border overlay,
 * 2 border width, 3 background color.
 */
public final class CircleImageAttrs {
    public static final int[] ATTRS = R.styleable.CircleImageView;

    private CircleImageAttrs() {
    }
}
