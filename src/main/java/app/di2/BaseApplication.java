/*
 * Abstract Application base that owns one ComponentManager2, built from an
 * ApplicationComponentFactory bound to this application, and hands that manager's component out
 * through generatedComponent.
 */
package app.di2;

import android.app.Application;

import com.welrotix.saathi.WelrotixSaathiApplication;
import components.ComponentManager2;
import generated.GeneratedComponentOwner;
import startup.ApplicationComponentFactory;

public abstract class BaseApplication extends Application implements GeneratedComponentOwner {
    public boolean injected = false;
    public final ComponentManager2 componentManager = new ComponentManager2(new
            ApplicationComponentFactory(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before super.onCreate runs, so a second onCreate call skips the
        // component lookup and both casts. A failed cast throws ClassCastException before
        // super.onCreate is reached.
        if (!injected) {
            injected = true;
            // Creates the application component and checks the component and application types
            EntryView component = (EntryView) componentManager.generatedComponent();
            WelrotixSaathiApplication application = (WelrotixSaathiApplication) this;
        }
        super.onCreate();
    }
}
