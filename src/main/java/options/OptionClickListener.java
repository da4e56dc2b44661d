package options;

import android.view.View;

import com.welrotix.saathi.data.models.response.signIn.OptionInfo;

import z8.l_2;

/**
 * Click on an onboarding option row: reports the option's key to the list's listener, which
 * toggles the selection. kind 0 is the row with an icon (the root is clicked), kind 1 the row
 * with a subtitle (the card is clicked); both report the same way.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final OptionInfo option;
    public final l_2 listener;
    public final int kind;

    public OptionClickListener(OptionInfo option, l_2 listener, int kind) {
        this.option = option;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.invoke(option.getKey());
    }
}
