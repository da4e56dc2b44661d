/*
 * Saved view state that carries one Bundle after the part written by SavedStateBase; the parcel
 * constructor reads the base part first and then the Bundle, the same order writeToParcel writes
 * them.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ui.text.ParcelCreatorFactory;

import state.SavedStateBase;

public final class BundleSavedState extends SavedStateBase {

    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelCreatorFactory(12);

    public Bundle bundle;

    public BundleSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // When the caller supplies no loader, the Bundle is read with this class's own loader.
        if (loader == null) loader = BundleSavedState.class.getClassLoader();
        this.bundle = in.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(this.bundle);
    }

    /**
     * The bundle starts as null; a null bundle is written as a null Bundle and read back as null.
     */
    public BundleSavedState(Parcelable source) {
        super(source);
    }
}
