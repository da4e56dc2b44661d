package activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The extras producer of an activity's viewModels() (an R8-merged lambda; kind only tells the
 * screens apart): the activity's default creation extras.
 */
public class ExtrasProducer implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final int kind;

    public ExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
