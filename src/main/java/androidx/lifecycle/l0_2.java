package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import lifecyclescope.CloseableScope;

/**
 * Name the code uses for an R8-merged pair of lifecycle helpers: f = ViewModelKt.viewModelScope,
 * c = SavedStateHandleSupport.createSavedStateHandle.
 */
public final class l0_2 {
    private l0_2() {
    }

    /** The view model's viewModelScope. */
    public static CloseableScope f(ViewModel viewModel) {
        return new CloseableScope(ViewModelKt.getViewModelScope(viewModel));
    }

    /** createSavedStateHandle(extras). */
    public static i0_2 c(CreationExtras extras) {
        return new i0_2(SavedStateHandleSupport.createSavedStateHandle(extras));
    }
}
