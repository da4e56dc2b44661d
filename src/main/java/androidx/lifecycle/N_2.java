package androidx.lifecycle;

/**
 * Name the code uses for {@link MutableLiveData}: a LiveData ({@link K_2}) whose value anyone may
 * set.
 */
public class N_2<T> extends K_2<T> {
    public N_2() {
        super();
    }

    public N_2(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
