package producers;

import androidx.fragment.app.Fragment;

import app.notifications.ui.FragmentArgumentsProvider;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's value producers under the name the intent chooser uses: kind 5 gives the fragment
 * (the owner of its view model), kind 4 its arguments (for its navigation arguments); the kinds
 * are those of {@link FragmentArgumentsProvider}, which gives the value.
 */
public final class FragmentValueProducer implements Function0<Object> {
    private final FragmentArgumentsProvider provider;

    public FragmentValueProducer(Fragment fragment, int kind) {
        this.provider = new FragmentArgumentsProvider(fragment, kind);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
