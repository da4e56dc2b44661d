package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.SlotCardBinding;

/**
 * The loading panel's binding under the name the intent chooser and payout screens use: the same
 * binding as {@link SlotCardBinding} (a LinearLayout panel with its text), so it goes wherever
 * that one is expected.
 */
public class ProgressLayoutBinding extends SlotCardBinding {
    protected ProgressLayoutBinding(@NonNull SlotCardBinding binding) {
        super(binding);
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        return new ProgressLayoutBinding(SlotCardBinding.bind(rootView));
    }
}
