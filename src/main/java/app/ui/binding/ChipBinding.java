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
 * Binding for one chip item. The chip is both the root and the chip field.
 */
public final class ChipBinding implements LayoutBinding
{
    @NonNull
    public final View rootView;

    @NonNull
    public final Object chip;

    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ChipGroup group) {
        // The group supplies layout params but the view is not attached, so the caller adds it.
        // The group may be null.
        final View view = inflater.inflate(R.layout.item_chip, group, false);
        if( view != null) {
            // The item_chip root must be a Chip, or this cast throws.
            final Chip chip = (Chip) view;
            return new ChipBinding(chip, chip, 1);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * variant is not stored.
     */
    public ChipBinding(@NonNull View rootView, @NonNull Object chip, int variant) {
        this.rootView = rootView;
        this.chip = chip;
    }

}
