/*
 * Binds an audio-player screen to typed fields after checking that ten child ids exist under the
 * root, in a fixed order. The first id that is not found aborts with a NullPointerException
 * carrying its resource name. The content layout and the divider are required but not kept. Fields
 * are declared broadly (ViewGroup, View, TextView) so that the two constructors can store
 * different widget types under the same names; bind's constructor puts the player view in
 * playerContainer, the action button in statusText and the item list in progressBar.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import app.shared.ViewUtils;
import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

public final class AudioPlayerScreenBinding implements LayoutBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ViewGroup playerContainer;

    @NonNull
    public final View progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    /**
     * This constructor takes a LinearLayout as playerContainer and TextViews as statusText and
     * progressBar; bind calls the other constructor.
     */
    public AudioPlayerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
            @NonNull ImageView iconImage, @NonNull LinearLayout playerContainer, @NonNull TextView titleText,
            @NonNull TextView artistText, @NonNull TextView timeText, @NonNull TextView statusText,
            @NonNull TextView progressBar) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.playerContainer = playerContainer;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static AudioPlayerScreenBinding bind(@NonNull View rootView) {
        // Each step sets id before it looks the view up, so after a break, id names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.audio_player;
            AudioPlayerView audioPlayer = ViewUtils.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = ViewUtils.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // content_layout must be present for bind to succeed, but the found view is not passed
            // on.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewUtils.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.action_button;
            AppCompatButton actionButton = ViewUtils.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewUtils.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.items_list;
            RecyclerView itemsList = ViewUtils.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewUtils.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.artist_text;
            TextView artistText = ViewUtils.findChildViewById(rootView, id);
            if (artistText == null) {
                break missingId;
            }

            // The divider is only tested for presence, with no cast to a particular widget type.
            id = R.id.divider;
            if (ViewUtils.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewUtils.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The arguments follow the second constructor's order: the player goes to
            // playerContainer, actionButton to statusText and itemsList to progressBar. The cast
            // needs a ConstraintLayout root.
            return new AudioPlayerScreenBinding((ConstraintLayout) rootView, audioPlayer, coverImage, actionButton,
                    iconImage, itemsList, titleText, artistText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the widgets bind finds. statusText receives an AppCompatButton and progressBar a
     * RecyclerView, so code that casts these fields must cast them to those types for objects
     * built here.
     */
    public AudioPlayerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AudioPlayerView playerContainer,
            @NonNull ImageView coverImage, @NonNull AppCompatButton statusText, @NonNull ImageView iconImage,
            @NonNull RecyclerView progressBar, @NonNull TextView titleText, @NonNull TextView artistText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
    }

}
