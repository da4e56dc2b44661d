package activity;

/**
 * The retained component builds an activity's component (Hilt's activity component manager asks it).
 */
public interface ActivityComponentEntryPoint extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Override
    default dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new builders.ActivityComponentBuilderImpl((app.di2.ActivityComponent) this);
    }
}
