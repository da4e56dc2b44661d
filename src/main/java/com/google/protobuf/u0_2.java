package com.google.protobuf;

/**
 * Name the code uses for protobuf's {@link WireFormat.FieldType} (an enum, which cannot be
 * extended): a is the real field type; {@link y0_2} holds the constants.
 */
public class u0_2 {
    public final WireFormat.FieldType a;

    protected u0_2(WireFormat.FieldType fieldType) {
        this.a = fieldType;
    }
}
