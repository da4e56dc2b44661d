/*
 * Supplies the CreationExtras used to build a view model for a lazily resolved owner. Every kind
 * number gives the same result: the owner's default extras when it offers a default factory,
 * otherwise the empty extras. The owner is resolved only on the first call, so building this
 * function does not create or look up the owner. invoke exposes the lookup as a no-argument Kotlin
 * function.
 */
package app.signin.accountdetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasFunction extends Lambda implements Function0 {
    /**
     * Only tells instances apart; no value of it, including those outside 0 to 8, changes what
     * getExtras returns.
     */
    public final int kind;
    /**
     * Its value must be a ViewModelStoreOwner, or the cast in getExtras throws a
     * ClassCastException.
     */
    public final Lazy owner;

    public CreationExtrasFunction(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    /**
     * Example: an owner implementing HasDefaultViewModelProviderFactory yields its own default
     * extras, while a plain ViewModelStoreOwner yields CreationExtras.Empty.INSTANCE; any kind
     * follows these same two steps.
     */
    public final CreationExtras getExtras() {
        switch (this.kind) {
            case 0:
                Lazy lazy = this.owner;
                // Reading the Lazy runs its initializer on the first call only; later calls reuse
                // the same owner.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                // The type test, rather than a cast, lets owners without a default factory fall
                // through to the empty extras instead of failing.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                Lazy lazy2 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) lazy2.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                Lazy lazy3 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) lazy3.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                Lazy lazy4 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) lazy4.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                Lazy lazy5 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) lazy5.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                Lazy lazy6 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) lazy6.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                Lazy lazy7 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) lazy7.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                Lazy lazy8 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) lazy8.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                Lazy lazy9 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) lazy9.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Any kind above 8 or below 0 takes this branch, and it behaves exactly like cases 0
            // to 8.
            default:
                Lazy lazy10 = this.owner;
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) lazy10.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Each case delegates to getExtras, so the kind cannot change the result here either; the
     * return type is Object because Function0 is used without type arguments.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            case 3:
                return getExtras();
            case 4:
                return getExtras();
            case 5:
                return getExtras();
            case 6:
                return getExtras();
            case 7:
                return getExtras();
            case 8:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
