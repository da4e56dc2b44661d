/*
 * Fills a U_2 spinner with SpinnerItem entries and tells a callback about the initial selection
 * before any user change. setItems copies the items, collects the ids of the selected ones and
 * builds a label. It then installs a SpocSpinnerAdapter whose SelectionResultHandler reports later
 * changes to the same callback.
 */
package com.welrotix.saathi.presentation.views;

import app.navigation.SelectionResultHandler;

import android.content.Context;
import android.util.AttributeSet;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.SpinnerItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import ui.text.U_2;

import adapters.SpocSpinnerAdapter;

import app.jobs.views.JobFilterSelectionLambda;

public final class MultiSelectSpinner extends U_2 {

    public MultiSelectSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Labels: all items selected gives the "all" translation, or R.string.all if missing; more
     * than one gives the count plus the "selected" text, so 3 of 5 gives "3 " followed by that
     * text; exactly one gives that item's value, or "" when it is null. When nothing is selected,
     * including an empty list, the callback is not called. A one-item list with its item selected
     * takes the "all" branch.
     */
    public final void setItems(final ArrayList items, final HashMap translations, final JobFilterSelectionLambda callback) {
        final ArrayList selectedItems = new ArrayList();
        final ArrayList original = new ArrayList();
        String setValue = null;

        original.addAll(items);

        // Every element must be a SpinnerItem, or the loop throws ClassCastException.
        for (SpinnerItem item : (ArrayList<SpinnerItem>) items) {
            if (item.isSelected()) {
                selectedItems.add(item.getId());
                setValue = item.getValue();
            }
        }

        if (!selectedItems.isEmpty()) {
            if (selectedItems.size() == original.size()) {
                if (translations != null) {
                    setValue = (String) translations.get("all");
                    if (setValue == null) {
                        setValue = this.getContext().getResources().getString(R.string.all);
                    }
                } else {
                    setValue = this.getContext().getResources().getString(R.string.all);
                }
            } else if (selectedItems.size() > 1) {
                String selected;
                if (translations == null || (selected = (String) translations.get("selected")) == null) {
                    selected = this.getContext().getResources().getString(R.string.selected);
                }
                setValue = selectedItems.size() + " " + selected;
            } else if (setValue == null) {
                setValue = "";
            }
            Intrinsics.checkNotNull(setValue);
            callback.invoke(new ArrayList<>(), selectedItems, setValue, Boolean.TRUE);
        }

        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // The handler and adapter both get the copied list, so later changes to the caller's list
        // itself do not reach them.
        final SelectionResultHandler handleLocationSelected = new SelectionResultHandler(original, translations, this, callback, 1);

        SpocSpinnerAdapter adapter = new SpocSpinnerAdapter(context, original, handleLocationSelected, 0);
        this.setAdapter(adapter);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
