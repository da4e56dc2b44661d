package N6;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The arguments of a fragment, read when asked (the PAN nudge's navigation arguments); see
 * app.notifications.ui.FragmentArgumentsProvider, which it asks.
 */
public final class FragmentArgumentsProvider implements Function0<Bundle> {
    public final app.notifications.ui.FragmentArgumentsProvider delegate;

    public FragmentArgumentsProvider(Fragment fragment, int id) {
        this.delegate = new app.notifications.ui.FragmentArgumentsProvider(fragment, id);
    }

    @Override
    public Bundle invoke() {
        return delegate.requireArguments();
    }
}
