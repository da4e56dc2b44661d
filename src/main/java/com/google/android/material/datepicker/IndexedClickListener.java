package com.google.android.material.datepicker;

import android.view.View;

/**
 * Another name the code uses for the app's merged click listener ({@link l_2}): kind picks the
 * behaviour as there (25: the withdrawal screen's back button, a back press).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final l_2 delegate;

    public IndexedClickListener(Object target, int kind) {
        this.delegate = new l_2(target, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
