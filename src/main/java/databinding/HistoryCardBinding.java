package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

import n1.a_2;

/**
 * View binding of the payout screen's transaction history header (layout payout_history_header):
 * the section title and its audio.
 */
public final class HistoryCardBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AudioPlayerView audioPlayer;

    public HistoryCardBinding(@NonNull LinearLayout root, @NonNull TextView titleTv, @NonNull AudioPlayerView audioPlayer) {
        this.root = root;
        this.titleTv = titleTv;
        this.audioPlayer = audioPlayer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HistoryCardBinding bind(@NonNull View rootView) {
        int id = R.id.payout_history_title_tv;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.audio_player;
            AudioPlayerView audioPlayer = rootView.findViewById(id);
            if (audioPlayer != null) {
                return new HistoryCardBinding((LinearLayout) rootView, title, audioPlayer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
