package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.binding.LayoutBinding;
import com.welrotix.saathi.R;

/**
 * Binding for one chip item. The chip is both the root and the chip field. T is what the chip
 * field holds: the Chip for an inflated chip item (inflate), another binding where the class is
 * used as a wrapper (the withdrawal OTP sheet's content).
 */
public final class ChipBinding<T> implements LayoutBinding
{
    @NonNull
    public final View rootView;

    @NonNull
    public final T chip;

    @NonNull
    public static ChipBinding<Chip> inflate(@NonNull LayoutInflater inflater, @Nullable ChipGroup group) {
        // The group supplies layout params but the view is not attached, so the caller adds it.
        // The group may be null.
        final View view = inflater.inflate(R.layout.item_chip, group, false);
        if( view != null) {
            // The item_chip root must be a Chip, or this cast throws.
            final Chip chip = (Chip) view;
            return new ChipBinding<>(chip, chip, 1);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * variant is not stored.
     */
    public ChipBinding(@NonNull View rootView, @NonNull T chip, int variant) {
        this.rootView = rootView;
        this.chip = chip;
    }

    /** The root view of the bound layout. */
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
