package z4;

import com.google.common.collect.ImmutableMap;

/** Name the code uses for Guava's RegularImmutableMap: g is the empty map. */
public final class n0_2 {
    public static final ImmutableMap<Object, Object> g = ImmutableMap.of();

    private n0_2() {
    }
}
