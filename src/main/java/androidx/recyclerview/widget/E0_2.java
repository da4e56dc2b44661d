package androidx.recyclerview.widget;

import android.view.View;

/** Name the code uses for {@link RecyclerView.ViewHolder}, the base of its view holders. */
public abstract class E0_2 extends RecyclerView.ViewHolder {
    public E0_2(View itemView) {
        super(itemView);
    }
}
