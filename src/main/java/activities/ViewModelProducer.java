package activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's viewModels() (an R8-merged lambda): kind 3 gives the activity's
 * ViewModelStore, any other kind its default ViewModel factory.
 */
public final class ViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}
