package proto.descriptors;

import com.google.protobuf.K_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.y0_2;

public abstract class Int64EntryDefaults {
    // Map entry metadata: string keys, int64 values defaulting to 0.
    static {
        u0_2 keyType = y0_2.STRING;
        y0_2 valueType = y0_2.INT64;
        Long defaultValue = 0L;
        ENTRY_DEFAULT = new K_2(keyType, valueType, defaultValue);
    }

    public static final K_2 ENTRY_DEFAULT;
}
