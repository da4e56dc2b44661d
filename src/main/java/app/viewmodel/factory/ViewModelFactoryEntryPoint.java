package app.viewmodel.factory;

/**
 * The activity component builds the fragments' components (Hilt's fragment component manager asks it).
 */
public interface ViewModelFactoryEntryPoint extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    default dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new builders.FragmentComponentBuilderImpl((app.di2.ViewModelFactoryComponent) this);
    }
}
