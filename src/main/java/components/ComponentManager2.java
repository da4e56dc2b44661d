package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Name the code uses for Hilt's component managers: made with a fragment it is the fragment's
 * {@link FragmentComponentManager}, made with a component supplier the application's
 * {@link ApplicationComponentManager}. unwrap = findActivity (the activity under a context's
 * wrappers).
 */
public class ComponentManager2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManager2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public ComponentManager2(ComponentSupplier componentSupplier) {
        this.manager = new ApplicationComponentManager(componentSupplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
