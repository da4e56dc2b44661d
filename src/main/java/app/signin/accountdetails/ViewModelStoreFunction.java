/*
 * Supplies the ViewModelStore of a lazily resolved owner as a no-argument Kotlin function. Every
 * kind number reads the same store. The owner is looked up on the first call and the same owner is
 * reused after that.
 */
package app.signin.accountdetails;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFunction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its value must be a ViewModelStoreOwner, or getStore throws a ClassCastException.
     */
    public final Lazy owner;

    public ViewModelStoreFunction(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    /**
     * Each case returns the store of the one owner the Lazy holds, so all calls reach the same
     * store and the view models kept in it.
     */
    public final ViewModelStore getStore() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // The kind has no effect here; every branch, including values above 8, delegates to
        // getStore.
        switch (this.kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            case 2:
                return getStore();
            case 3:
                return getStore();
            case 4:
                return getStore();
            case 5:
                return getStore();
            case 6:
                return getStore();
            case 7:
                return getStore();
            case 8:
                return getStore();
            default:
                return getStore();
        }
    }
}
