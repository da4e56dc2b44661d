package language;

import bindings.LanguageRowBinding;

import z8.l_2;

/** The language row holder under the name SelectionListAdapter uses: see languages.LanguageRowHolder. */
public final class LanguageRowHolder extends languages.LanguageRowHolder {
    public LanguageRowHolder(LanguageRowBinding binding, l_2 clickListener) {
        super(binding, clickListener);
    }
}
