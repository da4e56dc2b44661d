package providers;

/** Name the code uses for {@link javax.inject.Provider}. */
public interface Provider<T> extends l8.a_2<T> {
}
