/*
 * Holds the views of an audio-player row: a player view plus one text view, which is reachable
 * both as label and as titleTv. Two static factories look both views up under the root and differ
 * only in which text id fills the label. Either factory fails with a NullPointerException naming
 * the first id it does not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

public final class AudioPlayerRowBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AudioPlayerView audioPlayer;

    @NonNull
    public final TextView label;

    /** The label under the name the stats sheet reads it by. */
    @NonNull
    public final TextView titleTv;

    public AudioPlayerRowBinding(@NonNull ConstraintLayout rootView, @NonNull AudioPlayerView audioPlayer,
            @NonNull TextView label, int variant) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.label = label;
        // label and titleTv are the same object, so text set through either name shows in the one
        // view.
        this.titleTv = label;
    }

    @NonNull
    public static AudioPlayerRowBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // id whose lookup came back null, and the message below names that view.
        int id;
        missingId: {
            id = R.id.audio_player;
            AudioPlayerView audioPlayer = ViewUtils.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewUtils.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after both lookups succeeded.
            return new AudioPlayerRowBinding((ConstraintLayout) rootView, audioPlayer, label, 0);
        }
        // Reached only through a break; for example, if the label is absent, id is R.id.label and
        // the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AudioPlayerRowBinding bindArtist(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_player;
            AudioPlayerView audioPlayer = ViewUtils.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            // Same lookup as bind, except the text view comes from artist_text instead of label.
            id = R.id.artist_text;
            TextView label = ViewUtils.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new AudioPlayerRowBinding((ConstraintLayout) rootView, audioPlayer, label, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The stats sheet's quote row: the same as bindArtist (artist_text fills the label). */
    @NonNull
    public static AudioPlayerRowBinding bindVariant(@NonNull View rootView) {
        return bindArtist(rootView);
    }
}
