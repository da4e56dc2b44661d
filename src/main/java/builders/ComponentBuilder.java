package builders;

import androidx.lifecycle.i0_2;

import app.di2.ActivityComponent;
import app.di2.SingletonComponent;
import app.viewmodel.factory.CloseableRegistry;

/**
 * Builder of a view model's component: the parent components, and the view model's saved state
 * handle and lifecycle registry, set when the view model is created.
 */
public final class ComponentBuilder implements a8.a_2 {
    public SingletonComponent singletonComponent;
    public ActivityComponent activityComponent;
    public i0_2 savedStateHandle;
    public CloseableRegistry viewModelLifecycle;
}
