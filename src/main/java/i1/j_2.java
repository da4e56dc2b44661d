package i1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Name the code uses for {@link SwipeRefreshLayout.OnRefreshListener}: implementations give
 * e = onRefresh.
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void e();

    @Override
    default void onRefresh() {
        e();
    }
}
