/*
 * RecyclerView holder that only wraps an item view, adding no fields or behavior.
 */
package app.stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public StoryViewHolder(View itemView) {
        super(itemView);
    }
}
