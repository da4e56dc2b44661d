/*
 * Pairs two nested bindings, an AudioPlayerScreenBinding and a SlotCardBinding, stored as given;
 * nothing is inflated or looked up here.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

public final class SelectorBinding implements a_2 {

    @NonNull
    public final AudioPlayerScreenBinding listView;

    @NonNull
    public final SlotCardBinding headerView;

    public SelectorBinding(@NonNull ConstraintLayout layout,
                           AudioPlayerScreenBinding listView,
                           SlotCardBinding headerView,
                           int byteMap) {
        this.listView = listView;
        this.headerView = headerView;
    }
}
