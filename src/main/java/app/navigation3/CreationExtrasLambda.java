/*
 * Wraps a ComponentActivity as a no-argument Kotlin function that yields the activity's default
 * view-model creation extras, read from the activity each time the function is called.
 */
package app.navigation3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction; every value, including ones other than 0 and 1,
     * reaches the same getDefaultViewModelCreationExtras call.
     */
    public final int kind;
    public final ComponentActivity owner;

    public CreationExtrasLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = componentActivity;
    }

    public final CreationExtras getDefaultCreationExtras() {
        switch (this.kind) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to getDefaultCreationExtras, so its result is whatever the owner
        // reports at call time.
        switch (this.kind) {
            case 0:
                return getDefaultCreationExtras();
            case 1:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }
}
