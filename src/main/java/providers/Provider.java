package providers;

/** Name the code uses for {@link javax.inject.Provider}. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
