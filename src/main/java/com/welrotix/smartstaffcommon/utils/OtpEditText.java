/*
 * Draws a one-time-code field as a row of underlined boxes, one character centred above each, in
 * place of the normal edit-text background. The constructor reads the digit count from styled
 * attributes, converts the dp sizes to pixels with the screen density, and sets the box count to
 * the digit count. onDraw works out each box width, then for each box picks a line colour from
 * focus and from whether the box is the next one to be filled, draws the underline, and draws any
 * typed character. Clicks go to a ClickForwarder, and selection action mode gets a no-op callback.
 */
package com.welrotix.smartstaffcommon.utils;

import actionmode.NoOpActionModeCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrotix.smartstaffcommon.R;

import compat.PermissionChecker;

import clicks.ClickForwarder;

import styleables.OtpStyleable;

public class OtpEditText extends AppCompatEditText {
    public View.OnClickListener clickListener;
    public float boxSpacing;
    public float boxCount;
    public float textBottomOffset;
    public int digitCount;
    public float lineStrokeWidth;
    public final ColorStateList lineColors;
    public final Paint linePaint;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.boxSpacing = 24.0f;
        this.boxCount = 6.0f;
        this.textBottomOffset = 8.0f;
        this.digitCount = 6;
        this.lineStrokeWidth = 2.0f;
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_focused}};
        int[] colors = new int[]{-16776961, -7829368, -7829368};
        this.lineColors = new ColorStateList(states, colors);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, OtpStyleable.attrs);

        // Attribute index 0 of OtpStyleable.attrs overrides the default of 6 digits, and boxCount
        // is copied from this value further down.
        this.digitCount = typedArray.getInteger(0, this.digitCount);

        float density = context.getResources().getDisplayMetrics().density;

        this.lineStrokeWidth *= density;
        this.linePaint = new Paint(getPaint());
        this.linePaint.setStrokeWidth(this.lineStrokeWidth);
        // onDraw sets the paint colour again for every box, so this colour only holds until the
        // first draw.
        this.linePaint.setColor(getResources().getColor(R.color.mid_grey_atom_color));

        // Removing the background drops the default edit-text decoration, so only the underlines
        // drawn in onDraw show.
        setBackgroundResource(0);

        this.boxSpacing *= density;
        this.textBottomOffset = density * this.textBottomOffset;
        this.boxCount = this.digitCount;

        // Going through super skips this class's setOnClickListener override, which only stores a
        // listener in clickListener without registering it.
        super.setOnClickListener(new ClickForwarder(this, 6));
        // This must call super, because the override below throws on every call.
        super.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a negative spacing, a 600 px inner width with 6 boxes and 48 px spacing (24 dp
        // at density 2) gives (600 - 48*5) / 6 = 60 px per box. With a negative spacing, the same
        // width gives 600 / 11, about 54.5 px.
        int width = ((getWidth() - getPaddingRight()) - getPaddingLeft());
        // A negative spacing makes the gaps as wide as the boxes
        float boxWidth = (boxSpacing < ((float) 0) ?
                ((float) width) / ((boxCount * ((float) 2)) - ((float) 1)) :
                (((float) width) - (boxSpacing * (boxCount - ((float) 1)))) / boxCount);
        int paddingLeft = getPaddingLeft();
        // This is the y-coordinate of the bottom of the content area, not a padding amount;
        // underlines sit on it and text is raised by textBottomOffset.
        int paddingBottom = getHeight() - getPaddingBottom();
        CharSequence text = getText();
        int textLength = text.length();
        float[] charWidths = new float[textLength];
        // Each character's measured width is needed to centre that glyph within its box.
        getPaint().getTextWidths(getText(), 0, textLength, charWidths);

        for (int i = 0; i < this.boxCount; i++) {
            // The box at index textLength is the next one to be typed into, so it gets the
            // selected-state colour while the field has focus.
            boolean isCurrent = i == textLength;

            if (isFocused()) {
                linePaint.setColor(lineColors.getColorForState(new int[]{android.R.attr.state_focused},
                        PermissionChecker.getColor(getContext(), R.color.mid_grey_atom_color)));
                if (isCurrent) {
                    linePaint.setColor(lineColors.getColorForState(new int[]{android.R.attr.state_selected},
                            PermissionChecker.getColor(getContext(), R.color.mid_grey_atom_color)));
                }
            } else {
                linePaint.setColor(lineColors.getColorForState(new int[]{-android.R.attr.state_focused},
                        PermissionChecker.getColor(getContext(), R.color.mid_grey_atom_color)));
            }

            float startX = paddingLeft;
            float startY = paddingBottom;
            float endX = paddingLeft + boxWidth;
            float endY = paddingBottom;
            canvas.drawLine(startX, startY, endX, endY, linePaint);

            if (getText().length() > i) {
                int start = i;
                int end = i + 1;
                // Centring subtracts half the glyph width from the box midpoint; in a 60 px box
                // starting at x = 0, a 20 px glyph is drawn at x = 20.
                float x = ((float) paddingLeft) + (boxWidth / 2f) - (charWidths[i] / 2f);
                float y = ((float) paddingBottom) - textBottomOffset;
                canvas.drawText(text, start, end, x, y, getPaint());
            }

            float space = boxSpacing < ((float) 0) ? boxWidth * 2f : boxSpacing + boxWidth;
            // The int cast drops the fraction at every step, so a 54.5 px box width with negative
            // spacing advances 109 px each time, and fractional steps drift left over several
            // boxes.
            paddingLeft = (int) (((float) paddingLeft) + space);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The stored listener is not registered with the view.
        this.clickListener = listener;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }
}
