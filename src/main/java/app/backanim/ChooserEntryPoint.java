package app.backanim;

import android.window.OnBackInvokedCallback;

import java.util.Objects;

/**
 * Back callback registrar for Android 14 and later (Material's Api34BackCallbackDelegate): the
 * registered callback is an animation callback, so back progress reaches the handler while the
 * gesture runs.
 */
public final class ChooserEntryPoint extends BackCallbackRegistrar {
    @Override
    public OnBackInvokedCallback createCallback(BackHandler callback) {
        Objects.requireNonNull(callback);
        return new BackAnimationCallback(this, callback);
    }
}
