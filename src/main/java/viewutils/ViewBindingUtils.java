package viewutils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

import extensions.ViewExtensions;

import java.util.ArrayList;

/** The shared view helpers (extensions/ViewExtensions.kt) under the names this package uses. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** Sets the text as given (null as empty), leaving the visibility alone. */
    public static void setText(TextView view, String text) {
        ViewExtensions.setTextSafely(view, text);
    }

    public static void loadImage(ImageView view, String url, boolean circle) {
        ViewExtensions.loadImage(view, url, circle);
    }

    /** Every audio player view inside root, at any depth, in layout order. */
    public static ArrayList<AudioPlayerView> findPlayerViews(ViewGroup root) {
        ArrayList<AudioPlayerView> players = new ArrayList<>();
        collectPlayers(root, players);
        return players;
    }

    private static void collectPlayers(View view, ArrayList<AudioPlayerView> players) {
        if (view instanceof AudioPlayerView) {
            players.add((AudioPlayerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectPlayers(group.getChildAt(i), players);
            }
        }
    }
}
