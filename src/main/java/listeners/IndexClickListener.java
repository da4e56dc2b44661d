package listeners;

import android.view.View;

import z8.l_2;

/**
 * Click on a list row that reports the row's position (captured when the row was bound) to the
 * list's listener. kind 1 is the report-issue options list; it is the only kind the code makes.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final l_2 listener;

    public IndexClickListener(int position, int kind, l_2 listener) {
        this.position = position;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.invoke(Integer.valueOf(position));
    }
}
