package app.stories;

import app.deferred.StringHelper;

public abstract class LayoutArrays {
    public static final int[] ARRAY_A = new int[StringHelper.createArray(2).length];

    static {
        ARRAY_A[0] = 1;
        ARRAY_A[1] = 2;
    }

    /**
     * ARRAY_B and ARRAY_C set only index 1; every other index stays 0.
     */
    public static final int[] ARRAY_B = new int[StringHelper.createArray(2).length];

    static {
        int[] mapping = ARRAY_B;
        mapping[1] = 1;
    }

    public static final int[] ARRAY_C = new int[StringHelper.createArray(3).length];

    static {
        int[] mapping = ARRAY_C;
        mapping[1] = 1;
    }

    /** Widget type (1 carousel, 2 grid) to item padding arrangement: 1 end padding, 2 split vertical padding. */
    public static final int[] orientationMapping = ARRAY_A;

    /** Label position (1 in, 2 out) to label arrangement: 1 on the image's bottom edge. */
    public static final int[] labelPositionMapping = ARRAY_B;

    /** Item title position (1 undefined, 2 inline, 3 outside right) to name arrangement: 1 inside the image. */
    public static final int[] namePositionMapping = ARRAY_C;
}
