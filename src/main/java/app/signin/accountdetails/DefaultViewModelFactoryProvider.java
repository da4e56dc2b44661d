/*
 * Supplies a ViewModelProvider.Factory when invoked as a no-argument function. invoke routes every
 * index to resolveDefaultFactory. That method reads the ViewModelStoreOwner from viewModelLazy and
 * returns the owner's default factory when the owner offers a non-null one. Otherwise it falls
 * back to the fragment's own default factory after a not-null check. The index only picks a switch
 * branch: branches 0 to 8 and default run the same steps, so the result does not depend on its
 * value.
 */
package app.signin.accountdetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Extending LambdaBase and implementing NoArgFunction lets callers hold this as a function object.
 * They reach the factory lookup only through invoke.
 */
public final class DefaultViewModelFactoryProvider extends lambdas.LambdaBase implements functions.NoArgFunction {
    /**
     * Picks a branch in both switches. Any int is accepted, because the default branch covers
     * values outside 0 to 8.
     */
    public final int index;
    /**
     * The fallback source of the factory. It is read only when the owner has no non-null factory
     * to give.
     */
    public final Fragment fragment;
    /**
     * Yields the owner through getValue. The constructor does not read it, so the owner is
     * resolved at the first invoke, not when this object is built.
     */
    public final kotlin.Lazy viewModelLazy;

    public DefaultViewModelFactoryProvider(Fragment fragment, kotlin.Lazy viewModelLazy, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    // Uses the owner's default factory when it has one, else the fragment's own.
    public final ViewModelProvider.Factory resolveDefaultFactory() {
        Fragment fragment = this.fragment;
        // Starts as null, so an owner that lacks HasDefaultViewModelProviderFactory leaves it null
        // and sends the branch straight to the fragment fallback.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Both fields are copied into locals once, and every branch reads them only through these
        // locals.
        kotlin.Lazy viewModelLazy = this.viewModelLazy;
        // Every case repeats the same lookup. A new index value therefore needs no new case to
        // behave like the others, since it lands in default.
        switch (this.index) {
            case 0: {
                // This is the first point the lazy owner is read, so its computation can run here.
                // The cast throws ClassCastException if the value is not a ViewModelStoreOwner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                // The owner's own factory takes priority. Example: an androidx Fragment or
                // ComponentActivity owner implements this interface, so its factory is used; a
                // bare ViewModelStoreOwner fails this test.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is not returned. Control falls through to the
                    // fragment instead of handing null to the caller.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Reached when the owner lacks the interface or returned null. The fragment's
                // factory passes through checkNotNullValue, with the name
                // "defaultViewModelProviderFactory", before it is returned.
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Same lookup as case 0: the owner's factory first, then the fragment's factory as the
            // fallback.
            case 1: {
                // kotlin.Lazy keeps its value once initialized, so after the first invoke this
                // getValue returns the same owner rather than computing a new one.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Covers negative indices and values above 8 with the same owner-first lookup.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                util.Checks.checkNotNullValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    /**
     * Returns Object to fit NoArgFunction, so the caller must cast the result to
     * ViewModelProvider.Factory. Each call runs the lookup again; the factory is not cached in
     * this object.
     */
    @Override
    public final Object invoke() {
        // index is switched on twice, here and inside resolveDefaultFactory. For every value, both
        // switches end in the same lookup.
        switch (this.index) {
            case 0:
                return resolveDefaultFactory();
            case 1:
                return resolveDefaultFactory();
            case 2:
                return resolveDefaultFactory();
            case 3:
                return resolveDefaultFactory();
            case 4:
                return resolveDefaultFactory();
            case 5:
                return resolveDefaultFactory();
            case 6:
                return resolveDefaultFactory();
            case 7:
                return resolveDefaultFactory();
            case 8:
                return resolveDefaultFactory();
            default:
                return resolveDefaultFactory();
        }
    }
}
