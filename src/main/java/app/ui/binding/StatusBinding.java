/*
 * Holds a ConstraintLayout root, three Object slots and an optional loading panel, filled by five
 * constructors that take different view types in different orders. Only the constructor that takes
 * a MainLayoutBinding and a DetailScreenBinding sets progressLayout; every other one sets it to
 * null. That same constructor is the only one that sets secondView to null itself. Readers cast a
 * slot to the type its constructor stored.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class StatusBinding implements a_2 {

    public final @NonNull ConstraintLayout root;

    /**
     * The slots are untyped here and take their arguments in the order thirdView, firstView,
     * secondView; the trailing int is what selects this overload.
     */
    public StatusBinding(ConstraintLayout root, Object thirdView, Object firstView, Object secondView, int variant) {
        this.root = root;
        this.progressLayout = null;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public StatusBinding(ConstraintLayout root, TextView firstView, TextView secondView, TextView thirdView) {

        this.root = root;
        this.progressLayout = null;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Declared after the constructors, which Java permits; because these fields are final, every
     * constructor must assign each one exactly once, which is why progressLayout is set even when
     * it is null.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    /** The loading panel, for the sheet layout (header, detail, loading panel); null otherwise. */
    public final SlotCardBinding progressLayout;

    /**
     * A sheet of two alternative layouts and a loading panel (the tier-change sheet): thirdView
     * holds the plain layout and firstView the animated one; secondView is unused (null).
     */
    public StatusBinding(ConstraintLayout root, MainLayoutBinding thirdView, DetailScreenBinding firstView,
            SlotCardBinding progressLayout) {
        this.root = root;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = null;
        this.progressLayout = progressLayout;
    }

    /**
     * The root is the second argument; the leading CardView goes to thirdView.
     */
    public StatusBinding(CardView thirdView, ConstraintLayout root, TextView firstView, TextView secondView) {

        this.thirdView = thirdView;
        this.root = root;
        this.progressLayout = null;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public StatusBinding(ConstraintLayout root, Button firstView, ImageView thirdView, TextView secondView) {

        this.root = root;
        this.progressLayout = null;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    /**
     * thirdView holds a ProgressBar and secondView an AppCompatButton.
     */
    public StatusBinding(ConstraintLayout root, TextView firstView, ProgressBar thirdView, AppCompatButton secondView) {

        this.root = root;
        this.progressLayout = null;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }
}
