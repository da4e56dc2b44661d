package com.google.protobuf;

/**
 * Name the code uses for protobuf's {@link MapEntryLite} default entry of a map field: key and
 * value field types and the value's default (the key's default is that of its type). a is the
 * real entry.
 */
public final class K_2 {
    public final MapEntryLite<Object, Object> a;

    public K_2(u0_2 keyType, u0_2 valueType, Object defaultValue) {
        this.a = MapEntryLite.newDefaultInstance(keyType.a, defaultOf(keyType.a), valueType.a, defaultValue);
    }

    private static Object defaultOf(WireFormat.FieldType type) {
        switch (type.getJavaType()) {
            case INT:
                return 0;
            case LONG:
                return 0L;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case BOOLEAN:
                return false;
            case BYTE_STRING:
                return ByteString.EMPTY;
            case STRING:
                return "";
            default:
                return null;
        }
    }
}
