package K0;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Name the code uses for androidx.lifecycle's {@link CreationExtras}, the extras a view model
 * factory gets. The framework hands real extras; {@link #of} gives them under this name (the
 * values are read from the real extras, and copied so copying constructors see them too).
 */
public class c_2 extends CreationExtras {
    private final CreationExtras delegate;

    protected c_2(CreationExtras delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            getExtras$lifecycle_viewmodel().putAll(delegate.getExtras$lifecycle_viewmodel());
        }
    }

    /** The given extras under this name (and under {@link f_2}). */
    public static c_2 of(CreationExtras extras) {
        return f_2.of(extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return delegate != null ? delegate.get(key) : null;
    }

    /** get(key). */
    public <T> T a(CreationExtras.Key<T> key) {
        return get(key);
    }
}
