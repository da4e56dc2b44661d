package androidx.recyclerview.widget;

/**
 * Name the code uses for RecyclerView's StableIdStorage.NoStableIdStorage, the storage of a
 * concat adapter without stable ids: every id is {@link RecyclerView#NO_ID}.
 */
public class K0_2 implements M0_2 {
    @Override
    public Lookup a() {
        return localId -> RecyclerView.NO_ID;
    }
}
