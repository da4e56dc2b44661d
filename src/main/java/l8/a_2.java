package l8;

/** Name the code uses for {@link javax.inject.Provider}. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
