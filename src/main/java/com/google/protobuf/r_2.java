package com.google.protobuf;

/**
 * Name the code uses for protobuf's {@link GeneratedMessageLite.Builder}: b is the message being
 * built, i = copyOnWrite (call it before changing b).
 */
public abstract class r_2<M extends GeneratedMessageLite<M, B>, B extends r_2<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected M b;

    protected r_2(M defaultInstance) {
        super(defaultInstance);
        this.b = instance;
    }

    protected final void i() {
        copyOnWrite();
        this.b = instance;
    }
}
