/*
 * Draws a list of overlay graphics on top of a camera preview. addGraphic and onDraw share the
 * list under one lock, so graphics can be added from another thread while a draw is in progress.
 * setCameraInfo records the preview size in portrait terms for the current orientation.
 */
package com.welrotix.saathi.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;

import indicator.GraphicOverlayBase;
import indicator.FocusOverlay;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicOverlay extends View {
    public final Object lock;
    public final ArrayList graphics;

    public int previewWidth;
    public int previewHeight;
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so this view can only be created from a layout, not with null
        // attributes from code.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.lock = new Object();
        this.graphics = new ArrayList();
    }

    public final void addGraphic(FocusOverlay graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (previewHeight > 0 && previewWidth > 0) {
            this.getWidth();
            this.getHeight();
        }
        synchronized (this.lock) {
            // Every element is iterated as GraphicOverlayBase, so anything added that is not one
            // fails here with a ClassCastException.
            for (GraphicOverlayBase graphic : (ArrayList<GraphicOverlayBase>) this.graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public final void setCameraInfo(PreviewView previewView) {
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In any other orientation the sides
        // are swapped: a 1920-wide, 1080-high preview stores previewHeight 1920 and previewWidth
        // 1080.
        if (context.getResources().getConfiguration().orientation == 1) {
            this.previewHeight = previewView.getHeight();
            this.previewWidth = previewView.getWidth();
        } else {
            this.previewHeight = previewView.getWidth();
            this.previewWidth = previewView.getHeight();
        }
    }
}
