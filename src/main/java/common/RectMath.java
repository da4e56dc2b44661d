package common;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.core.impl.utils.TransformUtils;

/** CameraX's TransformUtils under the names the preview transform copy uses. */
public final class RectMath {
    private RectMath() {
    }

    /** Whether a rotation (in degrees) is a quarter turn: 90 or 270. */
    public static boolean isQuarterTurn(int rotationDegrees) {
        return TransformUtils.is90or270(rotationDegrees);
    }

    /** Whether two sizes have the same aspect ratio, allowing for rounding; the first may be an estimate. */
    public static boolean sameAspect(Size size, boolean isAccurate, Size other) {
        return TransformUtils.isAspectRatioMatchingWithRoundingError(size, isAccurate, other, false);
    }

    /** The matrix mapping one rect onto another after a rotation, optionally mirrored. */
    public static Matrix rectToRectMatrix(int rotationDegrees, RectF source, RectF target, boolean mirroring) {
        return TransformUtils.getRectToRect(source, target, rotationDegrees, mirroring);
    }
}
