package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

/**
 * View binding of the question panel of account details step two (the same panel as step three's,
 * see AudioPlayerScreenBinding): back button, icon, title with audio help, subtitle, the answer
 * options, the "watch how the app works" link and the continue button.
 */
public final class StepTwoContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AudioPlayerView audioPlayer;

    /** Back: leaves onboarding (logs out). */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout contentLayout;

    /** Continue with the selected answer. */
    @NonNull
    public final AppCompatButton btnSelfieConfirm;

    @NonNull
    public final ImageView iconImage;

    /** The answer options. */
    @NonNull
    public final RecyclerView rvSlots;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final View divider;

    /** The intro link: plays the app preview story or video. */
    @NonNull
    public final TextView btnClose;

    public StepTwoContentBinding(@NonNull ConstraintLayout rootView, @NonNull AudioPlayerView audioPlayer,
            @NonNull ImageView btnBack, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton btnSelfieConfirm, @NonNull ImageView iconImage,
            @NonNull RecyclerView rvSlots, @NonNull TextView titleTv, @NonNull TextView subtitleTv,
            @NonNull View divider, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.btnBack = btnBack;
        this.contentLayout = contentLayout;
        this.btnSelfieConfirm = btnSelfieConfirm;
        this.iconImage = iconImage;
        this.rvSlots = rvSlots;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.divider = divider;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepTwoContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_player;
            AudioPlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayer == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.action_button;
            AppCompatButton btnSelfieConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnSelfieConfirm == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.items_list;
            RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
            if (rvSlots == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.artist_text;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            return new StepTwoContentBinding((ConstraintLayout) rootView, audioPlayer, btnBack,
                    contentLayout, btnSelfieConfirm, iconImage, rvSlots, titleTv, subtitleTv, divider,
                    btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
