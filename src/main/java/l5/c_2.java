package l5;

/** Name the code uses for Firebase's {@link com.google.firebase.inject.Provider}. */
public interface c_2<T> extends com.google.firebase.inject.Provider<T> {
}
