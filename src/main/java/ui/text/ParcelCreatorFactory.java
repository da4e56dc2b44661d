package ui.text;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.BundleSavedState;

/**
 * Parcel creators the code merges into one class, kind picking the type: 12 is a view's
 * BundleSavedState (the only kind the code makes).
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 12:
                return new BundleSavedState(source, loader);
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new BundleSavedState[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
