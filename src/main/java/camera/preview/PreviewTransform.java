/*
 * Computes the matrices that place a camera surface inside a preview view. Callers fill the public
 * fields, and isReady gates every computation: three methods pass its result to f_2.o, while
 * computeInverseMatrix returns quietly instead. getPreviewTransform is the core. It fits the
 * viewport's rotated size into the view according to scaleType, optionally mirrors that rect, and
 * maps viewPort onto it with sensorRotation and front-camera mirroring. getPreviewRect and
 * computeInverseMatrix both build on it, and computeInverseMatrix stores its normalized inverse in
 * transformMatrix.
 */
package camera.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import common.RectMath;

import app.util.AppUtils;

import support.HiltHelper;

public final class PreviewTransform {
    public Size surfaceSize;
    public Rect viewPort;
    public int sensorRotation;
    public boolean isFrontFacing;
    public int rotationDegrees;
    public boolean mirrored;
    public JobImagesFragmentComponent scaleType;
    public Matrix transformMatrix;

    /**
     * When the transform is not ready, transformMatrix keeps its previous value.
     */
    public final void computeInverseMatrix(int displayRotation, Size viewSize) {
        if (!this.isReady()) {
            return;
        }

        Matrix inverse = new Matrix();
        this.getPreviewTransform(displayRotation, viewSize).invert(inverse);

        Matrix normalized = new Matrix();
        normalized.setRectToRect(new RectF(0.0F, 0.0F, (float) this.surfaceSize.getWidth(), (float) this.surfaceSize.getHeight()), new RectF(0.0F, 0.0F, 1.0F, 1.0F), Matrix.ScaleToFit.FILL);
        // The result maps view points to surface coordinates scaled into the unit square; with a
        // 1920x1080 surface, surface point (960, 540) ends at (0.5, 0.5).
        inverse.postConcat(normalized);
        this.transformMatrix = inverse;
    }

    public final Size getRotatedSize() {
        // A 1280x720 viewport under a quarter turn yields 720x1280, the size as seen after
        // rotation.
        return RectMath.isQuarterTurn(this.sensorRotation) ?
                new Size(this.viewPort.height(), this.viewPort.width()) :
                new Size(this.viewPort.width(), this.viewPort.height());
    }

    public final Matrix getPreviewTransform(int displayRotation, Size preferredSize) {
        com.bumptech.glide.f_2.o(null, this.isReady());

        RectF src;

        // When the aspects match, the whole view is the target rect and no fitting is needed.
        if (RectMath.sameAspect(preferredSize, true, this.getRotatedSize())) {
            src = new RectF(0.0F, 0.0F, preferredSize.getWidth(), preferredSize.getHeight());
        } else {
            RectF src1 = new RectF(0.0F, 0.0F, preferredSize.getWidth(), preferredSize.getHeight());
            Size dst = this.getRotatedSize();

            RectF dst1 = new RectF(0.0F, 0.0F, dst.getWidth(), dst.getHeight());
            Matrix cropRectMatrix = new Matrix();
            JobImagesFragmentComponent cropRect = this.scaleType;

            Matrix.ScaleToFit scaleToFit;

            // Ordinals pair up: 0 and 3 align to the start, 1 and 4 to the center, and 2 and 5 to
            // the end. Any other value falls back to FILL with a warning.
            switch (cropRect.ordinal()) {
                case 0:
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    AppUtils.logWarning("PreviewTransform", "Unexpected crop rect: " + cropRect);
                    scaleToFit = Matrix.ScaleToFit.FILL;
            }

            // Non-FIT types scale the viewport to cover the view: a 1000x1000 view with a 500x1000
            // size and CENTER gives (0, -500, 1000, 1500), overflowing top and bottom. FIT types
            // scale it to fit inside, giving (250, 0, 750, 1000).
            if (cropRect != JobImagesFragmentComponent.FIT_CENTER &&
                    cropRect != JobImagesFragmentComponent.FIT_START &&
                    cropRect != JobImagesFragmentComponent.FIT_END) {
                cropRectMatrix.setRectToRect(src1, dst1, scaleToFit);
                cropRectMatrix.invert(cropRectMatrix);
            } else {
                cropRectMatrix.setRectToRect(dst1, src1, scaleToFit);
            }
            cropRectMatrix.mapRect(dst1);

            // Mirrors the rect about the view's vertical center line: left 100, right 400 in a
            // 1000-wide view becomes 600 to 900.
            if (displayRotation == 1) {
                float centerX = (float) preferredSize.getWidth() / 2.0F;
                float width = centerX + centerX;
                dst1 = new RectF(width - dst1.right, dst1.top, width - dst1.left, dst1.bottom);
            }
            src = dst1;
        }

        Matrix viewToSurfaceMatrix = RectMath.rectToRectMatrix(this.sensorRotation, new RectF(this.viewPort), src, false);
        // Mirroring needs both flags. preScale acts in viewport coordinates before the rotation,
        // so under a quarter turn the vertical flip ends up horizontal in the view.
        if (this.mirrored && this.isFrontFacing) {
            if (RectMath.isQuarterTurn(this.sensorRotation)) {
                viewToSurfaceMatrix.preScale(1.0F, -1.0F, (float) this.viewPort.centerX(), (float) this.viewPort.centerY());
            } else {
                viewToSurfaceMatrix.preScale(-1.0F, 1.0F, (float) this.viewPort.centerX(), (float) this.viewPort.centerY());
            }
        }
        return viewToSurfaceMatrix;
    }

    public final Matrix getSurfaceMatrix() {
        com.bumptech.glide.f_2.o(null, this.isReady());

        RectF surfaceRect = new RectF(0.0F, 0.0F, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());

        // Front cameras use the negated degrees from rotationDegrees, and back cameras use
        // sensorRotation unchanged; this is why isReady requires rotationDegrees only in the front
        // case.
        int rotation = this.isFrontFacing ? -HiltHelper.rotationToDegrees(this.rotationDegrees) : this.sensorRotation;

        Matrix surfaceMatrix = RectMath.rectToRectMatrix(rotation, surfaceRect, surfaceRect, false);

        return surfaceMatrix;
    }

    public final RectF getPreviewRect(int displayRotation, Size targetSize) {
        com.bumptech.glide.f_2.o(null, this.isReady());

        Matrix previewTransform = this.getPreviewTransform(displayRotation, targetSize);
        RectF surfaceRect = new RectF(0.0F, 0.0F, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
        // The result is where the whole surface lands in targetSize coordinates, which may extend
        // past the view for non-FIT scale types.
        previewTransform.mapRect(surfaceRect);

        return surfaceRect;
    }

    public final boolean isReady() {
        boolean hasRotation;

        // -1 marks rotationDegrees as unset, which blocks readiness only for a front-facing
        // camera.
        if (this.isFrontFacing && this.rotationDegrees == -1) {
            hasRotation = false;
        } else {
            hasRotation = true;
        }

        if (this.viewPort == null) {
            return false;
        }

        if (this.surfaceSize == null) {
            return false;
        }

        return hasRotation;
    }
}
