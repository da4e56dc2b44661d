/*
 * Reacts to font-load callbacks for either a chip or a text-measuring helper, selected by kind.
 * For a chip, j re-applies the text and then requests a relayout and redraw, while i does nothing.
 * For the helper, both callbacks mark the text width dirty and notify the delegate returned by its
 * f field, but j does this only when its boolean argument is false.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import android.graphics.drawable.Drawable;

import app.tls.l_2;

import k4.m_2;
import k4.n_2;

public final class ChipFontCallback extends l_2 {

    public final Object target;
    // Selects which of the merged callback behaviours this instance runs.
    public final int kind;

    public ChipFontCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void i(int i) {
        switch (this.kind) {
            // Kind 0 takes no action in i.
            case 0 -> {}
            default -> {
                n_2 helper = (n_2) this.target;
                // The width is flagged dirty before the delegate is notified; the delegate call is
                // skipped when f.get() returns null.
                helper.setTextWidthDirty(true);
                m_2 delegate = (m_2) helper.f.get();
                if (delegate != null)
                    delegate.a();
            }
        }
    }

    @Override
    public final void j(
            Typeface typeface, boolean z) {
        switch (this.kind) {
            case 0 -> {
                Chip chip = (Chip) this.target;
                Drawable drawable = chip.getChipDrawable();
                // Text is reset to the drawable's text, which mirrors the chip's text in either mode.
                // A relayout and redraw follow.
                chip.setText(
                        drawable instanceof ChipDrawable ? ((ChipDrawable) drawable).getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
            }
            default -> {
                // A true flag leaves the helper untouched.
                if (!z) {
                    n_2 helper = (n_2) this.target;
                    helper.setTextWidthDirty(true);
                    m_2 delegate = (m_2) helper.f.get();
                    if (delegate != null)
                        delegate.a();
                }
            }
        }
    }
}
