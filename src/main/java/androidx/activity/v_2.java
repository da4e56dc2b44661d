package androidx.activity;

import android.window.OnBackInvokedCallback;

import app.backanim.BackHandler;

/**
 * The window back callback that the back-animation helper registers (an R8-merged lambda; kind 3):
 * a back gesture finishes as the handler's back.
 */
public final class v_2 implements OnBackInvokedCallback {
    public final BackHandler handler;
    public final int kind;

    public v_2(BackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.handleBackInvoked();
    }
}
