/*
 * Publishes an unmodifiable map from each of the nine primitive classes, including void, to its
 * wrapper class, filled once in the static initializer. Looking up a wrapper or any other
 * non-primitive class returns null.
 */
package app.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveTypes {

    public static final Map PRIMITIVE_TO_WRAPPER;

    static {
        // A capacity of 16 holds the nine entries without resizing, because the default load
        // factor of 0.75 sets the threshold at 12.
        HashMap prim = new HashMap(16);
        HashMap wrap = new HashMap(16);
        Class c = boolean.class;
        prim.put(c, Boolean.class);
        wrap.put(Boolean.class, c);
        c = byte.class;
        prim.put(c, Byte.class);
        wrap.put(Byte.class, c);
        c = char.class;
        prim.put(c, Character.class);
        wrap.put(Character.class, c);
        c = double.class;
        prim.put(c, Double.class);
        wrap.put(Double.class, c);
        c = float.class;
        prim.put(c, Float.class);
        wrap.put(Float.class, c);
        c = int.class;
        prim.put(c, Integer.class);
        wrap.put(Integer.class, c);
        c = long.class;
        prim.put(c, Long.class);
        wrap.put(Long.class, c);
        c = short.class;
        prim.put(c, Short.class);
        wrap.put(Short.class, c);
        c = void.class;
        prim.put(c, Void.class);
        wrap.put(Void.class, c);
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(prim);
        Collections.unmodifiableMap(wrap);
    }
}
