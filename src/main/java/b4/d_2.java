package b4;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * An R8-merged bottom sheet callback; kinds 2 and 3 belong to the withdrawal bottom sheets
 * (owner is the dialog fragment): when the sheet is swiped away (hidden) the dialog is dismissed,
 * so no empty dialog is left on screen.
 */
public final class d_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((DialogFragment) owner).dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
