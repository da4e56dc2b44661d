package builders;

import androidx.fragment.app.Fragment;

import app.di2.FragmentComponent;
import app.di2.ViewModelFactoryComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment's component from its activity's component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ViewModelFactoryComponent activityComponent;

    public FragmentComponentBuilderImpl(ViewModelFactoryComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponent(activityComponent);
    }
}
