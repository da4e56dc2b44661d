package f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.navigation3.HiltActivityBase;

/**
 * The Hilt activities' context listener (an R8-merged lambda; kind 1 to 4 for the four
 * activities): once the activity has a context, it injects the activity.
 */
public final class o_2 implements OnContextAvailableListener {
    public final HiltActivityBase activity;
    public final int kind;

    public o_2(HiltActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
