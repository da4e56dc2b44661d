package proto.descriptors;

import com.google.protobuf.K_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.y0_2;

public abstract class StringEntryDefaults {
    // Map entry metadata: string keys, string values defaulting to "".
    static {
        u0_2 fieldType = y0_2.STRING;
        ENTRY_DEFAULT = new K_2(fieldType, fieldType, "");
    }

    public static final K_2 ENTRY_DEFAULT;
}
