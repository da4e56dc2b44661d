package app.backanim;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.v_2;

import java.util.Objects;

/**
 * Keeps at most one back callback registered with the view's window dispatcher at a time.
 */
public class BackCallbackRegistrar {

    public OnBackInvokedCallback registeredCallback;

    public OnBackInvokedCallback createCallback(BackHandler callback) {
        Objects.requireNonNull(callback);
        return new v_2(callback, 3);
    }

    public void register(BackHandler callback, View view, boolean isPredictiveBackEnabled) {
        if (registeredCallback != null) {
            // Don't register multiple callbacks.
            return;
        }

        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            // If the view is not attached to a window, dispatcher will be null.
            return;
        }

        // With predictive back, overlay priority puts this callback ahead of default-priority
        // ones.
        int priority =
                isPredictiveBackEnabled
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        // Stored before registering so unregister removes this same instance.
        registeredCallback = createCallback(callback);
        dispatcher.registerOnBackInvokedCallback(priority, registeredCallback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            // If the view is not attached to a window, dispatcher will be null.
            return;
        }

        dispatcher.unregisterOnBackInvokedCallback(registeredCallback);
        // Cleared only when a dispatcher was found, so register stays a no-op until unregister
        // runs on an attached view.
        registeredCallback = null;
    }
}
