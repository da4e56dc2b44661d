package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Name the code uses for an R8-merged class. Its static g is fragment-ktx's createViewModelLazy;
 * the class itself is the base of the code's repository (ApiServiceHolder).
 */
public abstract class c_2 {
    protected c_2() {
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
     * factoryProducer): with no factory producer the fragment's default factory is used.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> g(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer != null
                ? factoryProducer
                : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy<>(viewModelClass, storeProducer, factory, extrasProducer);
    }

    /** Same as {@link #g}. */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return g(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
