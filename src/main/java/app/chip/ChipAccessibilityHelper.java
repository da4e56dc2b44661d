/*
 * Exposes a chip's close icon to accessibility services as its own virtual node. The superclass is
 * built around one chip view, while a second chip reference is kept for reading state. l reports
 * which virtual view ids exist, and o fills the node for a given id, taking its text, bounds and
 * enabled state from the stored chip and its ChipDrawable.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends x0.b_2 {

    /**
     * Chip read for close-icon state, text, enabled state and touch bounds; it need not be the
     * same view that is handed to the superclass.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(
            Chip chip, Chip chip1) {
        super(chip1);
        this.chip = chip;
    }

    @Override
    public final void l(
            ArrayList arrayList) {
        boolean z = false;
        // Id 0 is always listed, so the chip body has a virtual node even when there is no close
        // icon.
        arrayList.add(0);
        Rect rect = new Rect();
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            if (drawable != null && drawable.isCloseIconVisible())
                z = true;
        }
        // Virtual view 1 is the close icon, only exposed when it is shown and clickable.
        if (z)
            arrayList.add(1);
    }

    @Override
    public final void o(
            int i,
            o0.h_2 nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo =
                nodeInfo.a;
        CharSequence closeIconContentDescription = "";
        // Any id other than 1 gets an empty description and empty bounds, and no further setup.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription(
                    closeIconContentDescription);
            accessibilityNodeInfo.setBoundsInParent(
                    new Rect());
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription2 =
                chip.getCloseIconContentDescription();
        // A close-icon description set on the chip is used as is; otherwise a resource string is
        // formatted with the chip text, or with an empty string when the text is null or empty,
        // and then trimmed so no stray space is left.
        if (closeIconContentDescription2 != null) {
            accessibilityNodeInfo.setContentDescription(
                    closeIconContentDescription2);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text))
                closeIconContentDescription = text;
            accessibilityNodeInfo.setContentDescription(
                    chip.getContext()
                            .getString(
                                    2132017667, closeIconContentDescription)
                            .trim());
        }
        // Bounds come from the drawable's close-icon touch area; the node then gets o0.c_2.e and
        // mirrors the chip's enabled state.
        accessibilityNodeInfo.setBoundsInParent(
                closeIconTouchBounds(chip));
        nodeInfo.b(o0.c_2.e);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    /** The chip's close-icon touch area in whole pixels (Chip's own getCloseIconTouchBoundsInt). */
    private static Rect closeIconTouchBounds(Chip chip) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        if (drawable != null && chip.getCloseIcon() != null && chip.isCloseIconVisible()) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        // The casts truncate toward zero, so RectF (10.7, 2.3, 40.9, 30.5) becomes Rect (10, 2,
        // 40, 30); when the icon is absent or hidden, the unfilled RectF gives an empty Rect.
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
