package app.encoders;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Name the code uses for Firebase's {@link JsonDataEncoderBuilder} (a final class):
 * register = registerEncoder, build = the JSON encoder of the registered types.
 */
public final class TypeAdapterRegistry {
    private final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public <T> TypeAdapterRegistry register(Class<T> type, ObjectEncoder<? super T> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }

    public DataEncoder build() {
        return builder.build();
    }
}
