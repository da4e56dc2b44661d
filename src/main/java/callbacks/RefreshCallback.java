package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment;
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;

/**
 * Pull-to-refresh listeners, kind picking the screen: 18 is the notifications list, which loads
 * its pages again (the spinner stops when the load ends); 23 is the scratch-card screen, which
 * loads its cards not yet scratched again (the spinner stops when they arrive) and reloads the
 * grid of scratched cards.
 */
public class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 18:
                ((NotificationsFragment) target).adapter.refresh();
                return;
            case 23: {
                TelvoRioFragment fragment = (TelvoRioFragment) target;
                fragment.getTelvoRioViewModel().loadCards(false);
                if (fragment.gridScratchCardAdapter != null) {
                    fragment.gridScratchCardAdapter.refresh();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown refresh kind: " + kind);
        }
    }
}
