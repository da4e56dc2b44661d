/*
 * Shows an image with a movable crop rectangle over it and cuts the matching region out of the
 * bitmap. The rectangle is four corner points in view pixels. onDraw seeds them with a centred 500
 * by 300 box while topLeft is still at the origin, then paints the box with thirds grid lines, a
 * dimmed surround and corner dots. onTouchEvent either drags one corner, pulling its two
 * neighbours along so the box stays axis-aligned, or shifts the whole box, and each candidate
 * position must pass isInsideImage and isTooCloseToNeighbor first. getCroppedImage maps the same
 * corners from view to bitmap pixels and returns that sub-bitmap.
 */
package com.welrotix.saathi.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.welrotix.saathi.R
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Drawing, hit testing and cropping all read the corner fields directly, so anything assigning
 * them must keep an axis-aligned box with topLeft above and left of bottomRight.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {
    /**
     * topLeft also acts as the setup flag: while it equals (0,0), the next onDraw resets every
     * corner and center.
     */
    @JvmField var topLeft = Point()
    @JvmField var bottomLeft = Point()
    @JvmField var topRight = Point()
    @JvmField var bottomRight = Point()
    /**
     * Set only by that onDraw setup; isInsideImage treats it as the point the scaled image is
     * centred on.
     */
    @JvmField var center = Point()
    /**
     * Finger position from the previous handled event, used for the whole-box move delta.
     */
    @JvmField var lastTouch = Point()
    /**
     * On-screen image size in pixels, written by isInsideImage from the image matrix scale and
     * read back by getCroppedImage.
     */
    private var scaledWidth = 0
    private var scaledHeight = 0
    /**
     * The outline, grid-line and dot paints are not styled in this class, so callers set their
     * colours.
     */
    @JvmField var paint = Paint()
    @JvmField var dividingLinePaint = Paint()
    @JvmField var paintDots = Paint()
    private val defaultCropWidth = 500
    private val defaultCropHeight = 300
    /**
     * Corners must stay more than this many pixels from the opposite edges, which keeps the box at
     * least 101 pixels wide and tall.
     */
    private val edgeTolerance = 100 // Minimum distance to keep from other edges

    /**
     * Ids produced by the hit test in onTouchEvent; 0 there means no corner was grabbed.
     */
    private val handleTopLeft = 1
    private val handleBottomLeft = 2
    private val handleTopRight = 3
    private val handleBottomRight = 4

    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white_trans)
    }

    /**
     * Tests the proposed corner position against the opposite edges. For the top-left corner with
     * topRight.x = 600 and bottomLeft.y = 500, x = 500 gives 600 - 500 = 100, which is not above
     * edgeTolerance, so the move is refused, while x = 499 passes that side. Unknown handle ids
     * return false.
     */
    fun isTooCloseToNeighbor(handle: Int, x: Int, y: Int): Boolean {
        if (handle == handleTopLeft) {
            if (topRight.x - x <= edgeTolerance || bottomLeft.y - y <= edgeTolerance) return true
        } else if (handle == handleBottomLeft) {
            if (topRight.x - x <= edgeTolerance || y - topLeft.y <= edgeTolerance) return true
        } else if (handle == handleTopRight) {
            if (x - topLeft.x <= edgeTolerance || bottomLeft.y - y <= edgeTolerance) return true
        } else if (handle == handleBottomRight) {
            if (x - bottomLeft.x <= edgeTolerance || y - topRight.y <= edgeTolerance) return true
        }
        return false
    }

    /**
     * Rebuilds the image's on-screen size from the matrix scale on every call, then checks the
     * point against that size centred on center; translation in the matrix is not read.
     */
    fun isInsideImage(p: PointF): Boolean {
        val matrix = FloatArray(9)
        imageMatrix.getValues(matrix)
        scaledWidth = (drawable.intrinsicWidth * matrix[Matrix.MSCALE_X]).roundToInt()
        scaledHeight = (drawable.intrinsicHeight * matrix[Matrix.MSCALE_Y]).roundToInt()

        // Halves with integer division, so a scaled width of 1001 gives a half-width of 500 and
        // the last pixel column counts as outside.
        return p.x >= center.x - (scaledWidth / 2) && p.x <= center.x + (scaledWidth / 2) && p.y >= center.y - (scaledHeight / 2) && p.y <= center.y + (scaledHeight / 2)

    }

    // Method to generate the cropped image
    fun getCroppedImage(): Bitmap {
        // Get the drawable (image) inside the ImageView

        val drawable = this.drawable as BitmapDrawable
        // Requires the drawable to be a BitmapDrawable; the cast above throws otherwise.
        val bitmap = drawable.bitmap

        // Refresh scaledWidth and scaledHeight from the current image matrix
        isInsideImage(PointF())

        // Calculate the scale factors for width and height
        val scaleX = width.toFloat() / scaledWidth
        // scaleX times scaleCropWidth cancels the view width, so the position factor reduces to
        // intrinsicWidth / scaledWidth, the same factor as cropWidth below.
        val scaleY = height.toFloat() / scaledHeight

        // Calculate scaled dimensions of the crop region
        val scaleCropWidth = drawable.intrinsicWidth.toFloat() / width

        val scaleCropHeight = drawable.intrinsicHeight.toFloat() / height

        val cropWidth = drawable.intrinsicWidth.toFloat() / scaledWidth

        val cropHeight = drawable.intrinsicHeight.toFloat() / scaledHeight

        // Calculate the actual crop rectangle in image coordinates
        // Calculate the bitmap display area starting point
        val bitmapDisplayLeft = (width - scaledWidth) / 2F
        // Assumes the image is centred in the view, so half the spare space lies on each side.
        val bitmapDisplayTop = (height - scaledHeight) / 2F

        // Calculate the crop position based on the selection and align it with the image
        var cropX = (topLeft.x - bitmapDisplayLeft) * scaleCropWidth * scaleX
        // Example: intrinsic width 2000 shown at 1000 in a 1080-wide view gives bitmapDisplayLeft
        // 40; topLeft.x = 290 maps to 250 * 2000/1080 * 1080/1000 = 500 bitmap pixels.
        var cropY = (topLeft.y - bitmapDisplayTop) * scaleCropHeight * scaleY

        // Calculate the crop dimensions based on the selection
        var scaledCropWidth = (bottomRight.x - topLeft.x) * cropWidth
        // With the same numbers, a 500-pixel-wide selection becomes 500 * 2 = 1000 bitmap pixels.
        var scaledCropHeight = (bottomRight.y - topLeft.y) * cropHeight

        // Ensure the selection stays within the image boundaries by clipping it
        if (cropX < 0) {
            cropX = 0F // If cropX is negative, reset it to 0
        }

        if (cropY < 0) {
            cropY = 0F // If cropY is negative, reset it to 0
        }

        // The clamps use the bitmap's own size, while the scale factors above use the drawable's
        // intrinsic size.
        if (cropX > bitmap.width.toFloat()) {
            cropX = bitmap.width.toFloat() // Ensure it doesn't go beyond the right edge
        }

        if (cropY > bitmap.height.toFloat()) {
            cropY = bitmap.height.toFloat() // Ensure it doesn't go beyond the bottom edge
        }

        // Ensure the crop dimensions do not go beyond the image width or height
        if (cropX + scaledCropWidth > bitmap.width.toFloat()) {
            scaledCropWidth = bitmap.width.toFloat() - cropX // Ensure the width stays within bounds
        }

        if (cropY + scaledCropHeight > bitmap.height.toFloat()) {
            scaledCropHeight = bitmap.height.toFloat() - cropY // Ensure the height stays within bounds
        }

        // Create a new bitmap with the scaled crop dimensions
        val croppedBitmap = Bitmap.createBitmap(bitmap, cropX.toInt(), cropY.toInt(), scaledCropWidth.roundToInt(), scaledCropHeight.roundToInt())

        // Compress the cropped bitmap into an in-memory JPEG stream
        val outputStream = ByteArrayOutputStream()
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        return croppedBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Seeds the box on the first draw, when the view size is known. A view narrower than 500
        // gives a negative topLeft.x here.
        if (topLeft.equals(0, 0)) {
            center[width / 2] = height / 2
            topLeft[(width - defaultCropWidth) / 2] = (height - defaultCropHeight) / 2
            bottomLeft[(width - defaultCropWidth) / 2] = topLeft.y + defaultCropHeight
            // Uses the same top formula as topLeft.y, so both top corners share one row.
            topRight[topLeft.x + defaultCropWidth] = (getHeight() - defaultCropHeight) / 2
            bottomRight[topLeft.x + defaultCropWidth] = topLeft.y + defaultCropHeight
        }

        canvas.drawRect(topLeft.x.toFloat(), topLeft.y.toFloat(), bottomRight.x.toFloat(), bottomRight.y.toFloat(), paint ) // rectangle

        // Vertical grid lines at one and two thirds of the box width, run from the top edge to the
        // bottom edge.
        canvas.drawLine(topLeft.x + (topRight.x - topLeft.x) / 3f, topLeft.y.toFloat(), bottomLeft.x + (topRight.x - topLeft.x) / 3f, bottomLeft.y.toFloat(), dividingLinePaint)
        canvas.drawLine(topLeft.x + ((topRight.x - topLeft.x) * 2 / 3f), topLeft.y.toFloat(), bottomLeft.x + ((topRight.x - topLeft.x) * 2 / 3f), bottomLeft.y.toFloat(), dividingLinePaint)

        // Horizontal grid lines at one and two thirds of the box height, run from the left edge to
        // the right edge.
        canvas.drawLine(topLeft.x.toFloat(), topLeft.y + ((bottomRight.y - topRight.y) / 3f), topRight.x.toFloat(), topRight.y + ((bottomRight.y - topRight.y) / 3f), dividingLinePaint)
        canvas.drawLine(topLeft.x.toFloat(), topLeft.y + (2 * (bottomRight.y - topRight.y) / 3f), topRight.x.toFloat(), topRight.y + (2 * (bottomRight.y - topRight.y) / 3f), dividingLinePaint)

        // Dim all the areas outside the crop rectangle

        // Left
        canvas.drawRect(0F, 0F, topLeft.x.toFloat(), getHeight().toFloat(), overlayPaint)

        // The left and right strips span the full view height, so the top and bottom strips cover
        // only the box's width and nothing is dimmed twice.
        canvas.drawRect(topLeft.x.toFloat(), 0F, bottomRight.x.toFloat(), topLeft.y.toFloat(), overlayPaint) // Top

        canvas.drawRect(bottomRight.x.toFloat(), 0F, getWidth().toFloat(), getHeight().toFloat(), overlayPaint)// Right

        canvas.drawRect(topLeft.x.toFloat(), bottomRight.y.toFloat(), bottomRight.x.toFloat(), getHeight().toFloat(), overlayPaint) // Bottom

        //draw dots on corners

        canvas.drawCircle(topLeft.x.toFloat(), topLeft.y.toFloat(), 18F, paintDots)
        // Radius 18 dots mark the corners; the grab radius in onTouchEvent is much larger.
        canvas.drawCircle(bottomLeft.x.toFloat(), bottomLeft.y.toFloat(), 18F, paintDots)
        canvas.drawCircle(topRight.x.toFloat(), topRight.y.toFloat(), 18F, paintDots)
        canvas.drawCircle(bottomRight.x.toFloat(), bottomRight.y.toFloat(), 18F, paintDots)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Integer finger coordinates for comparing with the integer corner points.
        val X = event.x.toInt()
        val Y = event.y.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming the down event is what makes the later move events arrive here.
                lastTouch[event.x.toInt()] = event.y.toInt()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves are handled only while the finger is within 20 pixels of the box; outside
                // it nothing changes and lastTouch is not updated.
                if (event.x >= (topLeft.x - 20) && event.x <= (bottomRight.x + 20) && event.y >= topLeft.y - 20 && event.y <= bottomRight.y + 20
                ) {

                    // Differentiate which corner is being dragged
                    val touchRadius = 80  // Allowable radius for touch detection
                    // Corners are tested in this order and the first within 80 pixels on both axes
                    // wins, so top-left takes priority when grab zones overlap.
                    val handle = if (abs(X - topLeft.x) < touchRadius && abs(Y - topLeft.y) < touchRadius
                    ) handleTopLeft else if (abs(X - bottomLeft.x) < touchRadius && abs(Y - bottomLeft.y) < touchRadius
                    ) handleBottomLeft else if (abs(X - topRight.x) < touchRadius && abs(Y - topRight.y) < touchRadius
                    ) handleTopRight else if (abs(X - bottomRight.x) < touchRadius && abs(Y - bottomRight.y) < touchRadius
                    ) handleBottomRight else 0

                    if (handle == handleTopLeft) {
                        val dx = X - topLeft.x
                        val dy = Y - topLeft.y
                        val p = PointF((topLeft.x + dx).toFloat(), (topLeft.y + dy).toFloat())
                        // Proceed if the new position is within bounds AND not too close to neighbor
                        if (isInsideImage(p) && !isTooCloseToNeighbor(handleTopLeft, X, Y)) {
                            // dx and dy are measured from the corner itself, so the corner jumps
                            // to the finger; the vertical neighbour keeps its x and the horizontal
                            // neighbour its y.
                            topLeft[topLeft.x + dx] = topLeft.y + dy
                            topRight[topRight.x] = topRight.y + dy
                            bottomLeft[bottomLeft.x + dx] = bottomLeft.y
                        }
                    } else if (handle == handleBottomLeft) {
                        val dx = X - bottomLeft.x
                        val dy = Y - bottomLeft.y
                        val p = PointF((bottomLeft.x + dx).toFloat(), (bottomLeft.y + dy).toFloat())
                        if (isInsideImage(p) && !isTooCloseToNeighbor(handleBottomLeft, X, Y)) {
                            // The opposite corner, here topRight, is never touched, which keeps
                            // the box rectangular.
                            bottomLeft[bottomLeft.x + dx] = bottomLeft.y + dy
                            topLeft[topLeft.x + dx] = topLeft.y
                            bottomRight[bottomRight.x] = bottomRight.y + dy
                        }
                    } else if (handle == handleTopRight) {
                        val dx = X - topRight.x
                        val dy = Y - topRight.y
                        val p = PointF((topRight.x + dx).toFloat(), (topRight.y + dy).toFloat())
                        if (isInsideImage(p) && !isTooCloseToNeighbor(handleTopRight, X, Y)) {
                            topRight[topRight.x + dx] = topRight.y + dy
                            topLeft[topLeft.x] = topLeft.y + dy
                            bottomRight[bottomRight.x + dx] = bottomRight.y
                        }
                    } else if (handle == handleBottomRight) {
                        val dx = X - bottomRight.x
                        val dy = Y - bottomRight.y
                        val p = PointF((bottomRight.x + dx).toFloat(), (bottomRight.y + dy).toFloat())
                        if (isInsideImage(p) && !isTooCloseToNeighbor(handleBottomRight, X, Y)) {
                            bottomRight[bottomRight.x + dx] = bottomRight.y + dy
                            topRight[topRight.x + dx] = topRight.y
                            bottomLeft[bottomLeft.x] = bottomLeft.y + dy
                        }
                    } else { // Prevent jump when moving main box
                        // Unlike corner drags, the whole-box move is relative to the previous
                        // event, so the box does not jump to the finger.
                        val dx = X - lastTouch.x
                        val dy = Y - lastTouch.y
                        // All four shifted corners must land inside the image, or the box stays
                        // where it is.
                        if (isInsideImage(PointF((topLeft.x + dx).toFloat(), (topLeft.y + dy).toFloat())) &&
                            isInsideImage(PointF((bottomLeft.x + dx).toFloat(), (bottomLeft.y + dy).toFloat())) &&
                            isInsideImage(PointF((topRight.x + dx).toFloat(), (topRight.y + dy).toFloat())) &&
                            isInsideImage(PointF((bottomRight.x + dx).toFloat(), (bottomRight.y + dy).toFloat()))) {

                            topLeft[topLeft.x + dx] = topLeft.y + dy
                            bottomLeft[bottomLeft.x + dx] = bottomLeft.y + dy
                            topRight[topRight.x + dx] = topRight.y + dy
                            bottomRight[bottomRight.x + dx] = bottomRight.y + dy
                        }
                    }

                    // Redraws even when the move was rejected, so the view always shows the
                    // current corners.
                    invalidate()
                    // Recorded after the move so that the next delta covers only the new finger
                    // motion.
                    lastTouch[event.x.toInt()] = event.y.toInt()
                }
            }

            // Clears the reference point when the finger lifts; the next drag starts again from
            // ACTION_DOWN.
            MotionEvent.ACTION_UP -> lastTouch = Point()
            else -> {}
        }
        // Every event is reported as handled, including the ones ignored above.
        return true
    }
}
