package c8;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.factory.ComponentViewModelFactory;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Name the code uses for Hilt's ActivityComponentManager. The activity's retained component and
 * its extras holder live in the retained view model ({@link d_2}) that the code's
 * {@link ComponentViewModelFactory} (kind 1) makes; c0 builds the activity component from that
 * retained component (Hilt's ActivityComponentBuilderEntryPoint), b gives the extras holder.
 */
public final class b_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final Activity activity;
    private final Object componentLock = new Object();
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** generatedComponent(): the activity component, built once. */
    public Object c0() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = EntryPoints.get(retained().a,
                            ActivityComponentManager.ActivityComponentBuilderEntryPoint.class)
                            .activityComponentBuilder().activity(activity).build();
                }
            }
        }
        return component;
    }

    @Override
    public Object generatedComponent() {
        return c0();
    }

    /** The holder of the activity's creation extras. */
    public i_2 b() {
        return retained().b;
    }

    private d_2 retained() {
        ComponentActivity owner = (ComponentActivity) activity;
        return new ViewModelProvider(owner, new ComponentViewModelFactory(1, this, activity)).get(d_2.class);
    }
}
