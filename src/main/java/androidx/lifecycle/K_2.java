package androidx.lifecycle;

/**
 * Name the code uses for {@link LiveData}: e = observe, i = postValue, j = removeObserver (a
 * subclass may override j; removeObserver calls from the library reach it too).
 */
public abstract class K_2<T> extends LiveData<T> {
    public K_2() {
        super();
    }

    public K_2(T value) {
        super(value);
    }

    /** observe(owner, observer). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue(value): sets the value from any thread. */
    public void i(T value) {
        postValue(value);
    }

    /** removeObserver(observer). */
    @SuppressWarnings("unchecked")
    public void j(O_2 observer) {
        super.removeObserver(observer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void removeObserver(Observer<? super T> observer) {
        if (observer instanceof O_2) {
            j((O_2) observer);
        } else {
            super.removeObserver(observer);
        }
    }
}
