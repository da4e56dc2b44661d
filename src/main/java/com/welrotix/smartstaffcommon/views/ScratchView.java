/*
 * Builds a scratch-card image whose touch strokes erase the view's own layer, letting whatever is
 * beneath show through. Touch events grow one Path, and each onDraw paints it in CLEAR mode.
 * onDraw then compares the path's bounding box with the view area, and the first time that share
 * passes revealThreshold it sets revealed and sends the selected card id through the listener's
 * view model, launched as a coroutine on the IO dispatcher. The revealed flag limits this to one
 * attempt per view.
 */
package com.welrotix.smartstaffcommon.views;

import scratch.ScratchListener;

import coroutines.CoroutineDispatchers;

import dispatchers.IoDispatcher;

import helpers.CoroutineUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel;
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;

import runtime.Intrinsics;

import java.util.HashMap;

import core.KeyValuePair;

import collections.MapBuilder;

import scopes.ViewModelScope;

import tasks.RevealScratchCardTask;

public final class ScratchView extends AppCompatImageView {
    public ScratchListener listener;
    public float revealThreshold;
    public boolean revealed;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        brushWidth = 80.0F;
        scratchPath = new Path();
        paint = new Paint();
        paint.setStrokeWidth(brushWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR reveals what lies under the view only when the view draws into its own layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The threshold is a percentage of the view area and is compared against the bounding-box
        // share computed in onDraw.
        revealThreshold = 65.0F;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The path is drawn after the image so that its CLEAR strokes erase the pixels just drawn.
        canvas.drawPath(scratchPath, paint);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int totalArea = viewWidth * viewHeight;
        RectF rectF = new RectF();
        scratchPath.computeBounds(rectF, true);
        float width = rectF.width();
        // Percentage of the view covered by the bounding box of the scratched path
        float scratchedArea = (width * rectF.height()) / totalArea * 100;
        boolean thresholdReached = scratchedArea > revealThreshold;
        if (thresholdReached && !revealed) {
            // revealed is set before the listener is checked, so a null selectedIndex or a missing
            // listener still counts as revealed, and later draws never try again.
            revealed = true;
            ScratchListener listener = this.listener;
            if (listener != null) {
                // Any listener other than TelvoRioFragment throws ClassCastException here.
                TelvoRioFragment fragment = (TelvoRioFragment) listener;
                Integer selectId = fragment.selectedIndex;
                if (selectId != null) {
                    TelvoRioViewModel viewModel = fragment.getTelvoRioViewModel();
                    viewModel.getClass();
                    // The request payload is a single entry mapping "id" to the selected index.
                    HashMap data = MapBuilder.hashMapOf(new KeyValuePair("id", selectId));
                    ViewModelScope coroutineExceptionHandler = androidx.lifecycle.l0_2.f(viewModel);
                    IoDispatcher dispatcher = CoroutineDispatchers.io;
                    dispatcher.getClass();
                    // The coroutine context joins the IO dispatcher with the view model's
                    // exceptionHandler, so failures in the task reach that handler.
                    CoroutineUtils.launch(coroutineExceptionHandler, CoroutineUtils.plus(dispatcher, viewModel.exceptionHandler), 0,
                            new RevealScratchCardTask(viewModel, data, null), 2);
                }
            } else {
                // Crossing the threshold with no listener set ends in an uninitialized-property
                // exception.
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; every other action is consumed and ignored.
        if (action != 0) {
            if (action != 2) {
                // Returning true for every event keeps the view receiving the rest of the gesture.
                return true;
            }

            float x = event.getX();
            float y = event.getY();

            boolean outOfBounds = (x < 0.0F) || (y < 0.0F) ||
                    (x > getWidth()) || (y > getHeight());

            // Move points outside the view are dropped, and the next inside point joins straight
            // on from the last accepted one.
            if (outOfBounds) {
                return true;
            }

            scratchPath.lineTo(event.getX(), event.getY());
            invalidate();
        } else {
            // On a down event a new subpath starts here, so separate strokes are not joined to
            // earlier ones.
            scratchPath.moveTo(event.getX(), event.getY());
        }

        return true;
    }

    /**
     * The brush width is in raw pixels and is not scaled by density.
     */
    public final float brushWidth;
    /**
     * Strokes from every gesture build up in this one path, and nothing here resets it.
     */
    public Path scratchPath;
    public final Paint paint;
}
