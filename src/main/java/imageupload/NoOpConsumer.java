package imageupload;

import A8.j_2;

import m8.v_2;

import z8.l_2;

/**
 * Generic placeholder to fill the [listeners] interface with do-nothing implementation.
 */
public final class NoOpConsumer extends j_2 implements l_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    /**
     * The value must be a Number. Anything else throws ClassCastException. The double itself is
     * ignored.
     */
    @Override
    public final Object b(Object value) {
        ((Number) value).doubleValue();
        return v_2.a;
    }

    public NoOpConsumer(int arity) {
        super(arity);
    }
}
