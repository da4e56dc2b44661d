package builders;

import android.app.Activity;

import app.di2.ActivityComponent;
import app.di2.ViewModelFactoryComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component from the activity's retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ActivityComponent retainedComponent;

    public ActivityComponentBuilderImpl(ActivityComponent retainedComponent) {
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ViewModelFactoryComponent(retainedComponent.singletonComponent, retainedComponent);
    }
}
