/*
 * Base class for overlay graphics. Its constructor captures the overlay's context, builds the
 * shared fill and clear paints, and computes a centred rectangle from the overlay's current size.
 * Subclasses implement draw using these fields.
 */
package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import content.ContextCompat;

import com.welrotix.saathi.presentation.views.GraphicOverlay;

import kotlinjvm.Intrinsics;

public abstract class GraphicOverlayBase {
    public final RectF bounds;
    public final Paint clearPaint;
    public final Context context;
    public final float cornerRadius;
    public final Paint fillPaint;

    public GraphicOverlayBase(GraphicOverlay graphicOverlay) {
        Context context = graphicOverlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // This paint is kept only to pass its 10-pixel stroke width on to the clear paint.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(this.context, 2131099990));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0f);
        Paint paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(this.context, 2131099993));
        this.fillPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setStrokeWidth(paint.getStrokeWidth());
        // The CLEAR transfer mode makes anything drawn with this paint erase pixels instead of
        // painting them.
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint3;
        this.cornerRadius = 15.0f;
        // The size is read only once, in the constructor. If the overlay has not been laid out
        // yet, width and height are 0 and the bounds collapse to the point (0, 0).
        float width = graphicOverlay.getWidth();
        float height = graphicOverlay.getHeight();
        float f2 = 100;
        float f3 = 2;
        float f4 = width / f3;
        float f5 = height / f3;
        // Centred cut-out spanning 80% of the width and 30% of the height
        float f = ((80 * width) / f2) / f3;
        float f6 = ((30 * height) / f2) / f3;
        // Worked example: a 1000 by 2000 overlay has its centre at (500, 1000), a half-width of
        // 400 and a half-height of 300. The bounds are then (100, 700, 900, 1300).
        this.bounds = new RectF(f4 - f, f5 - f6, f4 + f, f5 + f6);
    }

    public abstract void draw(Canvas canvas);
}
