package c8;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Name the code uses for Hilt's SavedStateHandleHolder: holds the creation extras (a) of the
 * activity the retained component belongs to; a is null while the activity is destroyed.
 */
public final class i_2 {
    public CreationExtras a;
}
