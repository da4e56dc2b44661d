package functional;

/** A function of one value (androidx.arch.core.util.Function) under the name the code uses. */
public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
