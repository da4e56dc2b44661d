/*
 * Draws a dimmed layer over the whole canvas, cuts a rounded transparent window out of it at the
 * base class's centred bounds, and outlines that window. The base class supplies the fill and
 * clear paints, the bounds and the corner radius. This class adds only the 6-pixel border paint,
 * whose rectangle is drawn 5 pixels outside the window.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import content.ContextCompat;

import com.welrotix.saathi.presentation.views.GraphicOverlay;

import kotlinjvm.Intrinsics;

public final class FocusOverlay extends GraphicOverlayBase {
    public final Paint borderPaint;
    public final int strokeInset = 5;

    public FocusOverlay(GraphicOverlay graphicOverlay) {
        super(graphicOverlay);
        graphicOverlay.getResources();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        paint.setColor(ContextCompat.getColor(this.context, 2131100758));
        paint.getAlpha();
        this.borderPaint = paint;
    }

    @Override // indicator.GraphicOverlayBase
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        Paint paint = this.fillPaint;
        // The dim fill has to be drawn before the clearing rectangle. The CLEAR transfer mode only
        // erases pixels that are already on the canvas.
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        Paint paint2 = this.clearPaint;
        // The style is set on the shared clear paint at each draw, so the CLEAR mode erases the
        // whole inside of the rounded rectangle and not just an outline.
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        RectF rectF = this.bounds;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint2);
        int i = this.strokeInset;
        float f2 = i;
        // The border rectangle is grown by the inset on every side. For example, bounds of (100,
        // 700, 900, 1300) give a border at (95, 695, 905, 1305), so the border is drawn outside
        // the clear window.
        RectF rectF2 = new RectF(rectF.left - f2, rectF.top - f2, rectF.right + f2, rectF.bottom + f2);
        Paint paint3 = this.borderPaint;
        canvas.drawRoundRect(rectF2, f, f, paint3);
    }
}
