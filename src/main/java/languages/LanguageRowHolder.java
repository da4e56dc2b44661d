package languages;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LanguageRowBinding;

import z8.l_2;

/**
 * Holder of one language row. It keeps the list's click listener, which the row's click
 * (ClickDispatcher type 9) calls with the tapped language.
 */
public class LanguageRowHolder extends RecyclerView.ViewHolder {
    public final LanguageRowBinding binding;
    public final l_2 clickListener;

    public LanguageRowHolder(LanguageRowBinding binding, l_2 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
