/*
 * An image view that draws its bitmap inside a rounded rectangle with corner radius radius, over
 * an optional filled background and under an optional stroked border. Any image set is turned into
 * a bitmap, which is painted through a BitmapShader whose matrix scales it to cover imageBounds,
 * center-crop style. updateBounds recomputes the rectangles and radii whenever size, padding,
 * border, item padding or radius change, and onDraw rebuilds the shader only after the matrix
 * changes. Touches outside the inscribed circle are not handled; only CENTER_CROP and no
 * adjustViewBounds are accepted. Setting disableCircularTransformation falls back to plain
 * ImageView drawing and touch handling.
 */
package com.calbedex.android_sdk.ui.view;

import sdk.CircleImageAttrs;

import app.chip.ChipOutlineProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImageView extends AppCompatImageView {

    /**
     * The only scale type setScaleType accepts.
     */
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public final RectF imageBounds = new RectF();
    public final RectF viewBounds = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint circleBackgroundPaint = new Paint();
    public int borderColor = -16777216;
    public int borderWidth;
    public int circleBackgroundColor;
    public ColorFilter colorFilter;
    /**
     * Kept in 0..255 by setImageAlpha.
     */
    public int imageAlpha = 255;
    /**
     * Set by updateShaderMatrix and cleared by onDraw once the shader has been rebuilt with the
     * new matrix.
     */
    public boolean matrixApplied;
    /**
     * Set by invalidateDrawable; onDraw then redraws the drawable into bitmapCanvas.
     */
    public boolean drawableInvalidated;
    /**
     * Inset of the bitmap rectangle inside imageBounds; setup sets it to item padding plus border
     * width, while setBorderWidth and setItemBorderPadding set it to half that sum.
     */
    public float borderOffset;
    /**
     * Half the shorter side of viewBounds, used as the touch hit-test radius.
     */
    public float circleRadius;
    /**
     * Corner radius of the border, scaled up from radius in updateBounds.
     */
    public float borderRadius;
    /**
     * Corner radius of the background and the bitmap; 0 gives square corners.
     */
    public float radius;
    public float itemBorderPadding;
    public boolean disableCircularTransformation;
    /**
     * False while the superclass constructor runs, before the final Paint fields are assigned;
     * setters check it so they do not touch the paints then.
     */
    public boolean initialized;
    public boolean borderOverlay;

    public final int getBorderColor() {
        return this.borderColor;
    }
    
    public final int getBorderWidth() {
        return this.borderWidth;
    }
    
    public final int getCircleBackgroundColor() {
        return this.circleBackgroundColor;
    }
    
    public ColorFilter getColorFilter() {
        // Null until setColorFilter has been called.
        return this.colorFilter;
    }
    
    public final float getItemBorderPadding() {
        return this.itemBorderPadding;
    }
    
    public final float getRadius() {
        return this.radius;
    }
    
    public int getImageAlpha() {
        return this.imageAlpha;
    }
    
    public CircleImageView(@NonNull Context context) {
        // With no attributes, the border, colors and radius keep their field defaults.
        super(context, null);
        this.setup();
    }
    
    public CircleImageView(@NonNull Context context,
                           AttributeSet attrs) {
        super(context, attrs, 0);
        // The styled attributes are read by index in CircleImageAttrs.ATTRS order.
        TypedArray typedAttributes = context.obtainStyledAttributes(
                attrs,
                CircleImageAttrs.ATTRS,
                0,
                0
        );
        // In pixels; the default 0 means no border is drawn.
        this.borderWidth = typedAttributes.getDimensionPixelSize(2, 0);
        this.borderColor = typedAttributes.getColor(0, -16777216);
        this.borderOverlay = typedAttributes.getBoolean(1, false);
        this.circleBackgroundColor = typedAttributes.getColor(3, 0);
        // Recycled before setup, which reads only the fields already copied out.
        typedAttributes.recycle();
        this.setup();
    }

    /**
     * Copies the current field values into the three paints and derives borderOffset; both
     * constructors call it after the attributes are read.
     */
    public final void setup() {
        this.initialized = true;
        // Calls super because this class's own setScaleType only validates and never passes the
        // type on.
        super.setScaleType(CircleImageView.DEFAULT_SCALE_TYPE);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAlpha(this.imageAlpha);
        bitmapPaint.setColorFilter(this.colorFilter);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(this.borderColor);
        borderPaint.setStrokeWidth((float)this.borderWidth);
        circleBackgroundPaint.setStyle(Paint.Style.FILL);
        circleBackgroundPaint.setAntiAlias(true);
        circleBackgroundPaint.setColor(this.circleBackgroundColor);
        this.setOutlineProvider(new ChipOutlineProvider(this, 1));
        this.borderOffset = getItemBorderPadding() + (float)this.borderWidth;
    }
    
    /**
     * A BitmapDrawable's own bitmap is used directly; a ColorDrawable is drawn into a 2x2 bitmap,
     * and any other drawable into a bitmap of its intrinsic size. createBitmap throws when a side
     * is 0 or less, for example an intrinsic size of -1; that is caught and leaves no bitmap,
     * which clears the shader.
     */
    public final void loadBitmapFromDrawable() {
        Drawable drawable = this.getDrawable();
        Bitmap bitmap = null;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else {
                try {
                    if (drawable instanceof ColorDrawable) {
                        bitmap = Bitmap.createBitmap(2, 2, CircleImageView.DEFAULT_BITMAP_CONFIG);
                    } else {
                        bitmap = Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                CircleImageView.DEFAULT_BITMAP_CONFIG
                        );
                    }
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            }
        }
        this.bitmap = bitmap;
        Canvas canvas = null;
        // Only a mutable bitmap gets a canvas, and only then can onDraw redraw the drawable on
        // invalidation; bitmaps from createBitmap are mutable.
        if (this.bitmap != null && this.bitmap.isMutable()) {
            canvas = new Canvas(this.bitmap);
        }
        this.bitmapCanvas = canvas;
        // Before setup the paints are not ready, so the shader is left for a later call.
        if (this.initialized) {
            if (this.bitmap != null) {
                this.updateShaderMatrix();
            } else {
                this.bitmapPaint.setShader(null);
            }
        }
    }
    
    /**
     * Does nothing until the view has a size. viewBounds is the view minus padding and border on
     * each side, imageBounds is viewBounds inset by half the item padding, and both radii and the
     * shader matrix are derived from them.
     */
    public final void updateBounds() {
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            RectF imageBounds = new RectF();
            float paddingStart = (float)this.getPaddingLeft();
            float borderWidth = this.getBorderWidth();
            float paddingTop = (float)this.getPaddingTop();
            float borderWidth1 = this.getBorderWidth();
            // Example: width 100, padding 8 on each side, border 2 give left 10 and right 90.
            imageBounds.set(
                    paddingStart + borderWidth,
                    paddingTop + borderWidth1,
                    (float)(this.getWidth() - this.getBorderWidth()) - (float)this.getPaddingRight(),
                    (float)(this.getHeight() - this.getBorderWidth()) - (float)this.getPaddingBottom()
            );
            
            this.viewBounds.set(imageBounds);
            // Example: viewBounds 80 by 60 gives a circleRadius of 30.
            this.circleRadius = Math.min(this.viewBounds.height() / 2.0f, this.viewBounds.width() / 2.0f);
            // Each side moves in by half the item padding: padding 4 moves each edge 2.
            this.imageBounds.set(
                    this.viewBounds.left + this.getItemBorderPadding() / 2.0f,
                    this.viewBounds.top + this.getItemBorderPadding() / 2.0f,
                    this.viewBounds.right - this.getItemBorderPadding() / 2.0f,
                    this.viewBounds.bottom - this.getItemBorderPadding() / 2.0f
            );

            float borderThickness = 0.0f;
            if (this.getBorderWidth() > 0) {
                borderThickness = (float)this.getBorderWidth() + this.getItemBorderPadding();
            }
            
            float d = Math.min(this.imageBounds.height(), this.imageBounds.width());
            // Scales radius up for the border rectangle. Example: radius 20, shorter side 80,
            // border 2 and item padding 4 give thickness 6 and 20 * 80 / (80 - 12), about 23.5.
            this.borderRadius = this.getRadius() * d / (d - borderThickness * 2.0f);
            
            this.updateShaderMatrix();
        }
    }
    
    /**
     * Scales the bitmap so it covers imageBounds and centers it, cropping the longer side.
     * Example: bitmap 200 by 100 into 80 by 80: 200 * 80 exceeds 100 * 80, so the scale is 0.8,
     * the scaled width is 160 and dx is -40, which becomes -39 after adding 0.5 and truncating.
     */
    public final void updateShaderMatrix() {
        if (this.bitmap == null) {
            return;
        }

        // Resets to identity before the new scale and translation.
        shaderMatrix.set(null);

        float bitmapScale = 0.0f;
        float bitmapDx = 0.0f;
        float bitmapDy = 0.0f;

        float bitmapHeight = (float) bitmap.getHeight();
        float bitmapWidth = (float) bitmap.getWidth();
        if (bitmapWidth * this.imageBounds.height() > bitmapHeight * this.imageBounds.width()) {
            bitmapScale = this.imageBounds.height() / bitmapHeight;
            bitmapDx = (this.imageBounds.width() - bitmapWidth * bitmapScale) * 0.5f;
        } else {
            bitmapScale = this.imageBounds.width() / bitmapWidth;
            bitmapDy = (this.imageBounds.height() - bitmapHeight * bitmapScale) * 0.5f;
        }
        
        this.shaderMatrix.setScale(bitmapScale, bitmapScale);
        this.shaderMatrix.postTranslate(
                (int)(bitmapDx + 0.5f) + this.imageBounds.left,
                (int)(bitmapDy + 0.5f) + this.imageBounds.top
        );
        // Tells onDraw to build a new shader with this matrix.
        this.matrixApplied = true;
    }
    
    /**
     * Marks that the drawable changed, so the next onDraw redraws it into the cached bitmap.
     */
    public final void invalidateDrawable(@NonNull Drawable dr) {
        this.drawableInvalidated = true;
        super.invalidateDrawable(dr);
    }
    
    /**
     * Draws the background, then the bitmap, then the border, so the border is painted on top.
     */
    public final void onDraw(Canvas canvas) {
        if (!this.disableCircularTransformation) {
            if (this.circleBackgroundColor != 0) {
                canvas.drawRoundRect(
                        this.imageBounds.left,
                        this.imageBounds.top,
                        this.imageBounds.right,
                        this.imageBounds.bottom,
                        this.getRadius(),
                        this.getRadius(),
                        this.circleBackgroundPaint
                );
            }
            
            if (this.bitmap != null) {
                // Needs a canvas on a mutable bitmap; with an immutable BitmapDrawable bitmap the
                // redraw is skipped.
                if (this.drawableInvalidated && this.bitmapCanvas != null) {
                    this.drawableInvalidated = false;
                    Drawable drawable = this.getDrawable();
                    drawable.setBounds(0, 0, this.bitmapCanvas.getWidth(), this.bitmapCanvas.getHeight());
                    drawable.draw(this.bitmapCanvas);
                }
                
                // The shader is rebuilt only after the matrix changes, not on every frame.
                if (this.matrixApplied) {
                    this.matrixApplied = false;
                    BitmapShader shader = new BitmapShader(
                            this.bitmap,
                            Shader.TileMode.CLAMP,
                            Shader.TileMode.CLAMP
                    );
                    shader.setLocalMatrix(this.shaderMatrix);
                    this.bitmapPaint.setShader(shader);
                }

                canvas.drawRoundRect(
                        this.imageBounds.left + this.borderOffset,
                        this.imageBounds.top + this.borderOffset,
                        this.imageBounds.right - this.borderOffset,
                        this.imageBounds.bottom - this.borderOffset,
                        this.getRadius(),
                        this.getRadius(),
                        this.bitmapPaint
                );
            }

            if (this.borderWidth > 0) {
                // The stroke is centered on viewBounds, and updateBounds keeps the border width
                // free between viewBounds and the padding, so the outer half of the stroke fits in
                // that space.
                canvas.drawRoundRect(
                        this.viewBounds.left,
                        this.viewBounds.top,
                        this.viewBounds.right,
                        this.viewBounds.bottom,
                        this.borderRadius,
                        this.borderRadius,
                        borderPaint
                );
            }
        } else {
            // With the transformation off, ImageView draws the drawable itself.
            super.onDraw(canvas);
        }
    }
    
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Border, item padding and view padding are added on both sides of the spec size, and the
        // result is held to the spec's mode. Example: an unspecified size 100, border 2, item
        // padding 4, padding 0 give 112; an exact 100 stays 100. itemBorderPadding is truncated
        // to an int here.
        int borderSpace = (this.getBorderWidth() + (int)this.itemBorderPadding) * 2;
        int horizontalPadding = borderSpace + this.getPaddingLeft() + width + this.getPaddingRight();
        int verticalPadding = borderSpace + this.getPaddingTop() + height + this.getPaddingBottom();
        this.setMeasuredDimension(resolveSize(horizontalPadding, widthMeasureSpec), resolveSize(verticalPadding, heightMeasureSpec));
    }
    
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Also runs on the first layout, when the size changes from 0, so the bounds exist before
        // the first draw.
        this.updateBounds();
    }
    
    /**
     * When viewBounds is empty, before layout, every touch is passed on. Example: circleRadius 30
     * and center (50, 50): a touch at (80, 50) is handled, one at (81, 50) is not.
     */
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled;
        if (this.disableCircularTransformation) {
            handled = super.onTouchEvent(event);
        } else {
            float x = event.getX();
            float y = event.getY();

            // Touches outside the circle are not handled.
            if (this.viewBounds.isEmpty() ||
                Math.pow(x - this.viewBounds.centerX(), 2.0) +
                Math.pow(y - this.viewBounds.centerY(), 2.0) <= Math.pow(this.circleRadius, 2.0)
            ) {
                handled = super.onTouchEvent(event);
            } else {
                handled = false;
            }
        }

        return handled;
    }
    
    /**
     * Only false is accepted, and it is not passed on to ImageView.
     */
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }
    
    public final void setBorderColor(int borderColor) {
        if (borderColor != this.borderColor) {
            this.borderColor = borderColor;
            this.borderPaint.setColor(this.borderColor);
        }
    }
    
    public final void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay != this.borderOverlay) {
            this.borderOverlay = borderOverlay;
            this.updateBounds();
        }
    }
    
    public final void setBorderWidth(int borderWidth) {
        if (borderWidth != this.borderWidth) {
            this.borderWidth = borderWidth;
            // Example: border 4 and item padding 2 give an offset of 3.
            this.borderOffset = (getItemBorderPadding() + (float) this.borderWidth) / 2.0f;
            this.borderPaint.setStrokeWidth((float)this.borderWidth);
            this.updateBounds();
        }
    }
    
    public final void setCircleBackgroundColor(int circleBackgroundColor) {
        if (circleBackgroundColor != this.circleBackgroundColor) {
            this.circleBackgroundColor = circleBackgroundColor;
            this.circleBackgroundPaint.setColor(circleBackgroundColor);
        }
    }
    
    /**
     * The paint is updated only after setup; earlier, setup applies the stored filter itself.
     */
    public void setColorFilter(@NonNull ColorFilter cf) {
        if (cf != this.colorFilter) {
            this.colorFilter = cf;
            if (this.initialized) {
                this.bitmapPaint.setColorFilter(this.colorFilter);
            }
        }
    }
    
    /**
     * Turning the transformation off drops the bitmap and shader; turning it back on rebuilds them
     * from the current drawable.
     */
    public final void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (disableCircularTransformation != this.disableCircularTransformation) {
            this.disableCircularTransformation = disableCircularTransformation;
            if (this.disableCircularTransformation) {
                this.bitmap = null;
                this.bitmapCanvas = null;
                this.bitmapPaint.setShader(null);
            } else {
                this.loadBitmapFromDrawable();
            }
        }
    }
    
    public void setImageAlpha(int alpha) {
        // Keeps the low 8 bits: 256 becomes 0 and 300 becomes 44.
        alpha &= 255;
        if (alpha != this.imageAlpha) {
            this.imageAlpha = alpha;
            if (this.initialized) {
                this.bitmapPaint.setAlpha(this.imageAlpha);
            }
        }
    }

    /**
     * Each image setter lets ImageView set the drawable first, then rebuilds the bitmap and shader
     * from it.
     */
    public void setImageBitmap(@NonNull Bitmap bm) {
        super.setImageBitmap(bm);
        this.loadBitmapFromDrawable();
    }

    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.loadBitmapFromDrawable();
    }
    
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.loadBitmapFromDrawable();
    }
    
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        this.loadBitmapFromDrawable();
    }
    
    public final void setItemBorderPadding(float padding) {
        if (this.itemBorderPadding != padding) {
            this.itemBorderPadding = padding;
            // Same half-sum rule as setBorderWidth.
            this.borderOffset = ((float)this.borderWidth + this.itemBorderPadding) / 2.0f;
            this.updateBounds();
        }
    }
    
    /**
     * The padding is part of the bounds, so they are recomputed on every change.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        this.updateBounds();
    }
    
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        this.updateBounds();
    }
    
    public final void setRadius(float radius) {
        if (radius != this.radius) {
            // borderRadius follows the new radius, and the view is redrawn with it.
            this.radius = radius;
            this.updateBounds();
            this.invalidate();
        }
    }
    
    /**
     * Only CENTER_CROP passes, and it is not forwarded, since setup has already set it on
     * ImageView.
     */
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != CircleImageView.DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType)
            );
        }
    }
}
