/*
 * Draws a half-ring chart in which each non-null AmountBreakup amount becomes a coloured arc sized
 * by its share of the total. setPieChart clears four lists and fills them so that index i in
 * colors, startAngles and sweepAngles describes one slice, then requests a redraw. onDraw walks
 * colors and reads the matching angles at the same index. bounds is set only in setPieChart, which
 * takes its size from the current width, so the call needs to come after layout.
 */
package com.welrotix.smartstaffcommon.views;

import helpers.CoroutineUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrotix.smartstaffcommon.models.AmountBreakup;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.Unit;

import collections.CollectionUtils;

public final class SemiPieChart extends AppCompatImageView {
    /**
     * This is null until setPieChart runs; onDraw needs it whenever colors is non-empty.
     */
    public RectF bounds;
    public final float strokeWidth;
    public final ArrayList colors;
    public final ArrayList startAngles;
    public final ArrayList sweepAngles;
    public final Paint paint;
    public final ArrayList fractions;

    public SemiPieChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strokeWidth = 40.0F;
        this.paint = new Paint();
        this.fractions = new ArrayList();
        this.colors = new ArrayList();
        this.startAngles = new ArrayList();
        this.sweepAngles = new ArrayList();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int index;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // An empty chart clears the canvas to transparent on top of any image the superclass drew.
        if (this.colors.size() > 0) {
            Iterator iterator = this.colors.iterator();

            index = 0;
            while (iterator.hasNext()) {
                Object colorObj = iterator.next();
                int currentIndex = index + 1;
                if (index < 0) {
                    CoroutineUtils.throwIndexOverflow();
                    throw null;
                }

                String colorCode = (String) colorObj;
                // Colour strings are parsed at draw time, so a string Color.parseColor rejects
                // throws its IllegalArgumentException here.
                this.paint.setColor(Color.parseColor(colorCode));

                if (this.bounds != null) {
                    // colors and the angle lists are filled together in setPieChart, so the same
                    // index picks out one slice's colour and its angles.
                    float startAngle = ((Number) this.startAngles.get(index)).floatValue();
                    float sweepAngle = ((Number) this.sweepAngles.get(index)).floatValue();
                    canvas.drawArc(this.bounds, startAngle, sweepAngle, false, this.paint);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rectF");
                    throw null;
                }

                index = currentIndex;
            }
        } else {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
    }

    public final void setPieChart(List<AmountBreakup> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first makes each call replace the previous chart instead of adding slices to
        // it.
        this.colors.clear();
        this.startAngles.clear();
        this.sweepAngles.clear();
        this.fractions.clear();
        this.invalidate();

        this.bounds = new RectF();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);

        if (this.bounds != null) {
            // Both sides come from the width, which makes a square inset by 20 px; a 300 px wide
            // view gets (20, 20, 280, 280). The arc is a half ring in that square, so any height
            // beyond about half the width is not used.
            this.bounds.set(20.0F, 20.0F, (float) (this.getWidth() - 20), (float) (this.getWidth() - 20));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rectF");
            throw null;
        }

        float total = 0.0F;

        Iterable iterable = list;
        Iterator iterator = iterable.iterator();

        ArrayList totalList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));


        while (iterator.hasNext()) {
            Object object = iterator.next();
            Number amount = ((AmountBreakup) object).getAmount();

            Unit result;
            if (amount != null) {
                // Items with a null amount add nothing to the total, and the next loop skips them
                // as well, so they get no slice and no colour.
                total += amount.floatValue();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            totalList.add(result);
        }

        Iterator iterator2 = iterable.iterator();

        ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));


        Object colorObj;
        while (iterator2.hasNext()) {
            colorObj = iterator2.next();
            Number amount2 = ((AmountBreakup) colorObj).getAmount();
            Boolean added;
            if (amount2 != null) {
                // Each fraction is the amount over the sum of all non-null amounts; amounts 30 and
                // 10 give a total of 40 and fractions 0.75 and 0.25.
                this.fractions.add(amount2.floatValue() / total);
                String colorCode = ((AmountBreakup) colorObj).getColor();
                if (colorCode == null) {
                    // An item with no colour still gets a slice, drawn in this default grey.
                    colorCode = "#4F4F4F";
                }
                added = this.colors.add(colorCode);
            } else {
                added = null;
            }

            destination.add(added);
        }

        Iterator fractionIterator = this.fractions.iterator();

        // Slices fill the half circle starting at 180 degrees
        float startAngle = 0.0F;
        int index = 0;

        while (fractionIterator.hasNext()) {
            Object fraction = fractionIterator.next();
            int futureIndex = index + 1;

            if (index < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }

            float currentFraction = ((Number) fraction).floatValue();
            // Continuing the 0.75 and 0.25 example, the first slice starts at 180 and sweeps 135
            // degrees; the second starts at 315 and sweeps 45, ending at 360.
            this.startAngles.add(startAngle + 180.0F);
            this.sweepAngles.add(currentFraction * 180.0F);

            // Each start moves on by the sweep just added, so the slices sit end to end with no
            // gap.
            startAngle += ((Number) this.sweepAngles.get(index)).floatValue();

            index = futureIndex;
        }

        // This redraw happens after the lists are filled, so the finished chart is shown.
        this.invalidate();

    }
}
