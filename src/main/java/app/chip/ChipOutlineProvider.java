/*
 * Supplies view outlines for a chip and for two circular image view types. The chip case copies
 * its drawable's outline. Both circular cases fall back to the background outline when circular
 * transformation is disabled; otherwise they set a rounded rectangle whose corner radius is half
 * its width, which turns square bounds into a circle.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.calbedex.android_sdk.ui.view.CircleImageView;

import android.graphics.drawable.Drawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final View view;
    // 0: chip, 1: calbedex circle image, otherwise: hdodenhof circle image.
    public int kind;

    /**
     * kind is not final; the one-argument constructor fixes it to 2, which falls to the default
     * branch.
     */
    public ChipOutlineProvider(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    public ChipOutlineProvider(de.hdodenhof.circleimageview.CircleImageView view) {
        this(view, 2);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0 -> {
                Drawable drawable = ((Chip) this.view).getChipDrawable();
                // With no drawable, the outline gets alpha 0, so it casts no visible shadow.
                if (drawable != null)
                    drawable.getOutline(outline);
                else
                    outline.setAlpha(0f);
            }
            case 1 -> {
                j4.a_2.n(view, "view");
                j4.a_2.n(outline, "outline");
                CircleImageView circleImageView = (CircleImageView) this.view;
                if (circleImageView.disableCircularTransformation) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    // roundOut widens the float bounds to whole pixels, so (10.5, 10.5, 89.5,
                    // 89.5) becomes (10, 10, 90, 90), with a radius of 40.
                    circleImageView.viewBounds.roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
            }
            default -> {
                de.hdodenhof.circleimageview.CircleImageView circleImageView =
                        (de.hdodenhof.circleimageview.CircleImageView) this.view;
                if (circleImageView.isDisableCircularTransformation()) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    borderBounds(circleImageView).roundOut(rect);
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
            }
        }
    }

    /**
     * The square the circle image draws in (its border rect): the largest square inside the
     * padding, centred.
     */
    private static android.graphics.RectF borderBounds(View view) {
        // Example: a 100 x 60 view with 10 px padding on every side leaves 80 x 40, so side is 40,
        // left is 10 + 20 = 30 and top is 10 + 0 = 10, giving (30, 10, 70, 50) and a radius of 20.
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int side = Math.min(width, height);
        float left = view.getPaddingLeft() + (width - side) / 2f;
        float top = view.getPaddingTop() + (height - side) / 2f;
        return new android.graphics.RectF(left, top, left + side, top + side);
    }
}
