package withdrawal;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The withdrawal status screen's close controls: 0 the cross, 1 the close button; both close the
 * screen (its dismissal returns to where the withdrawal started).
 */
public final class StatusClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public StatusClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
