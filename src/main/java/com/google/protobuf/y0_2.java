package com.google.protobuf;

/** Name the code uses for the constants of protobuf's {@link WireFormat.FieldType}. */
public final class y0_2 extends u0_2 {
    public static final y0_2 STRING = new y0_2(WireFormat.FieldType.STRING);
    public static final y0_2 INT64 = new y0_2(WireFormat.FieldType.INT64);

    private y0_2(WireFormat.FieldType fieldType) {
        super(fieldType);
    }
}
