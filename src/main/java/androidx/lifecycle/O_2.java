package androidx.lifecycle;

/** Name the code uses for {@link Observer}. */
public interface O_2<T> extends Observer<T> {
}
