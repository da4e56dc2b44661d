package inject;

/** Name the code uses for {@link javax.inject.Provider} (no type argument). */
public interface Provider extends javax.inject.Provider<Object> {
}
