package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** What a pull-to-refresh layout calls when the user pulls the list down: onRefresh(). */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
