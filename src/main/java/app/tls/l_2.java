package app.tls;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Name the code uses for Material's {@link TextAppearanceFontCallback}: j = onFontRetrieved,
 * i = onFontRetrievalFailed.
 */
public abstract class l_2 extends TextAppearanceFontCallback {
    public abstract void i(int reason);

    public abstract void j(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        j(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        i(reason);
    }
}
