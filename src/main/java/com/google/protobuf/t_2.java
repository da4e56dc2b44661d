package com.google.protobuf;

/** Name the code uses for protobuf's {@link GeneratedMessageLite}, the base of lite messages. */
public abstract class t_2<M extends t_2<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
}
