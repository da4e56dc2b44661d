package app.common;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalResponse;

/**
 * Posted after the withdrawal slider is set up: moves it to the step the response selects (the
 * last slab when none is given), so the screen shows that slab's amounts. The listener always
 * hears of it, even when the slider already stood there.
 */
public final class SeekBarPostAction implements Runnable {
    public final SeekBar seekBar;
    public final WithdrawalResponse response;
    public final Fragment fragment;
    public final int kind;

    public SeekBarPostAction(SeekBar seekBar, WithdrawalResponse response, Fragment fragment, int kind) {
        this.seekBar = seekBar;
        this.response = response;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        Integer selected = response.getSelectedStep();
        int step = selected != null ? Math.max(0, Math.min(selected, seekBar.getMax())) : seekBar.getMax();
        moveTo(seekBar, step);
    }

    /** Sets the progress so that the change listener is called with it. */
    public static void moveTo(SeekBar seekBar, int step) {
        if (seekBar.getProgress() == step && seekBar.getMax() > 0) {
            seekBar.setProgress(step == seekBar.getMax() ? step - 1 : step + 1);
        } else if (seekBar.getProgress() == step) {
            // With a single step the progress cannot move; changing the max refreshes it and calls the listener.
            seekBar.setMax(1);
            seekBar.setMax(0);
        }
        seekBar.setProgress(step);
    }
}
