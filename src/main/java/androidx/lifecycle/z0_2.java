package androidx.lifecycle;

/** Name the code uses for {@link ViewModelStoreOwner}. */
public interface z0_2 extends ViewModelStoreOwner {
}
