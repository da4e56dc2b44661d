package clicks;

import android.view.View;

import advance.salary.ui.ClickDispatcher;

/**
 * The shared click listener under the name SelectionListAdapter uses: kind, first and second
 * are ClickDispatcher's type, first and second, and a click runs ClickDispatcher's branch.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public ItemClickListener(int kind, Object first, Object second) {
        this.dispatcher = new ClickDispatcher(kind, first, second);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
