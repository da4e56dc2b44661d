package androidx.recyclerview.widget;

/**
 * Name the code uses for RecyclerView's StableIdStorage (not public): a = createStableIdLookup,
 * the lookup that turns a child adapter's item id into the concat adapter's one.
 */
public interface M0_2 {
    Lookup a();

    /** StableIdStorage.StableIdLookup: localToGlobal. */
    interface Lookup {
        long localToGlobal(long localId);
    }
}
