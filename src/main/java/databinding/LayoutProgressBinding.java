package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.SlotCardBinding;

/**
 * The loading panel's binding under the name the tier rate card screen uses: the same binding as
 * {@link SlotCardBinding} (a LinearLayout panel with its text), so it goes wherever that one is
 * expected.
 */
public class LayoutProgressBinding extends SlotCardBinding {
    protected LayoutProgressBinding(@NonNull SlotCardBinding binding) {
        super(binding);
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View rootView) {
        return new LayoutProgressBinding(SlotCardBinding.bind(rootView));
    }
}
