/*
 * Supplies a ComponentActivity's view-model plumbing as a no-argument Kotlin function. Depending
 * on kind, invoke returns either the activity's default ViewModelProvider.Factory or its
 * ViewModelStore. Either value is read from the activity on every call, not cached here.
 */
package app.navigation3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    // Even kinds return the default factory, odd kinds the view model store
    public final int kind;
    /**
     * The activity whose factory or store is returned; it is held for as long as this object
     * lives.
     */
    public final ComponentActivity owner;

    public ViewModelOwnerLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        int i = this.kind;
        ComponentActivity componentActivity = this.owner;
        // Only the outer switch decides the result. Kinds 0, 2 and 4 give the default factory; 1,
        // 3 and every other value, for example 5, 6 or -1, give the view model store. Each inner
        // switch has a default label, so none of them changes the outcome.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                    case 2:
                    default:
                        defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                        break;
                }
                return defaultViewModelProviderFactory;
            case 1:
                switch (i) {
                    case 1:
                    case 3:
                    default:
                        return componentActivity.getViewModelStore();
                }
            case 2:
                switch (i) {
                    case 0:
                    case 2:
                    default:
                        defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                        break;
                }
                return defaultViewModelProviderFactory;
            case 3:
                switch (i) {
                    case 1:
                    case 3:
                    default:
                        return componentActivity.getViewModelStore();
                }
            case 4:
                switch (i) {
                    case 0:
                    case 2:
                    default:
                        defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                        break;
                }
                return defaultViewModelProviderFactory;
            default:
                switch (i) {
                    case 1:
                    case 3:
                    default:
                        return componentActivity.getViewModelStore();
                }
        }
    }
}
