package k4;

import com.google.android.material.internal.TextDrawableHelper;

import java.lang.ref.WeakReference;

/**
 * Name the code uses for Material's {@link TextDrawableHelper}: f is the delegate it reports text
 * size changes to (weakly held, as the helper itself holds it).
 */
public class n_2 extends TextDrawableHelper {
    private m_2 current;
    public WeakReference<m_2> f = new WeakReference<>(null);

    public n_2(TextDrawableHelper.TextDrawableDelegate delegate) {
        super(delegate);
        remember(delegate);
    }

    @Override
    public void setDelegate(TextDrawableHelper.TextDrawableDelegate delegate) {
        super.setDelegate(delegate);
        remember(delegate);
    }

    private void remember(TextDrawableHelper.TextDrawableDelegate delegate) {
        current = delegate == null ? null : new m_2(delegate);
        f = new WeakReference<>(current);
    }
}
