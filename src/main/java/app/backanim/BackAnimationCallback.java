/*
 * Adapts platform predictive-back callbacks to a BackHandler, wrapping each BackEvent in a
 * BackEventCompat. Start, progress and cancel events are forwarded only while the shared backState
 * holds a registered callback.
 */
package app.backanim;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationCallback implements OnBackAnimationCallback {
    public final BackHandler callback;
    public final ChooserEntryPoint backState;


    public BackAnimationCallback(ChooserEntryPoint backState, BackHandler callback) {
        this.backState = backState;
        this.callback = callback;
    }

    @Override
    public final void onBackCancelled() {
        if (this.backState.registeredCallback != null) {
            this.callback.cancelBackProgress();
        }

    }

    @Override
    public final void onBackInvoked() {
        // Unlike the other three events, this one is not gated on registeredCallback, so the back
        // action runs even when none is registered.
        this.callback.handleBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.backState.registeredCallback != null) {
            this.callback.updateBackProgress(new BackEventCompat(backEvent));
        }

    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.backState.registeredCallback != null) {
            this.callback.startBackProgress(new BackEventCompat(backEvent));
        }

    }
}
