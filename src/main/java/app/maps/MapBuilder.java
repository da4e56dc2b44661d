package app.maps;

import java.util.HashMap;

/** Name the code uses for Kotlin's hashMapOf(pairs) ({@link maps.MapBuilder}): build. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static HashMap<Object, Object> build(Object... pairs) {
        return maps.MapBuilder.hashMapOf(pairs);
    }
}
