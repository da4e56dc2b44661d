/*
 * Holder for the type 0 reward rows of MultiTypeAdapter. Besides the binding whose rootView is the
 * item view, it keeps the inflater and parent group that binding uses to inflate one child row per
 * worker.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.AudioPlayerScreenBinding;

public final class RewardViewHolder extends E0_2 {
    public static final int TYPE_DEFAULT = 0;
    public final AudioPlayerScreenBinding binding;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public RewardViewHolder(AudioPlayerScreenBinding audioPlayerScreenBinding, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(audioPlayerScreenBinding.rootView);
        j4.a_2.n(viewGroup, "parent");
        this.binding = audioPlayerScreenBinding;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
    }
}
