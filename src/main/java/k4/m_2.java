package k4;

import com.google.android.material.internal.TextDrawableHelper;

/**
 * Name the code uses for Material's TextDrawableHelper.TextDrawableDelegate, over the delegate it
 * stands for: a = onTextSizeChange.
 */
public final class m_2 {
    public final TextDrawableHelper.TextDrawableDelegate delegate;

    public m_2(TextDrawableHelper.TextDrawableDelegate delegate) {
        this.delegate = delegate;
    }

    public void a() {
        delegate.onTextSizeChange();
    }
}
