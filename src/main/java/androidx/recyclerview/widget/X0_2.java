package androidx.recyclerview.widget;

/**
 * Name the code uses for RecyclerView's ViewTypeStorage (not public), the map between a concat
 * adapter's view types and its child adapters' ones, as a type the code's store implements.
 */
public interface X0_2 {
}
