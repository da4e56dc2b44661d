package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

/**
 * Binding of the home screen's Saathi program section (the worker's level): title, audio, level
 * image and text, and the progress bar between the current and the next level. In the bar's
 * container, lastImage marks the current level (it sits over the reached part, "middle") and
 * firstImage the next one; middle and middleYellow are the weighted reached and remaining parts.
 */
public final class SaathiProgramBinding implements n1.a_2 {
  @NonNull public final ConstraintLayout programRoot;

  /** The bar the response handler fills with one segment per part. */
  @NonNull public final LinearLayout progressLayout;

  @NonNull public final TextView saathiProgramTv;

  @NonNull public final AudioPlayerView saathiProgramAudioPlayer;

  @NonNull public final ImageView tierImageIv;

  @NonNull public final TextView tierTv;

  /** Holds the bar, the level images and their titles; clicking it opens the referrals. */
  @NonNull public final ConstraintLayout programContainer;

  @NonNull public final TextView startTitleTv;

  @NonNull public final TextView endTitleTv;

  /** The current level's image (lastImage). */
  @NonNull public final ImageView currentOnboardingIv;

  /** The next level's image (firstImage). */
  @NonNull public final ImageView nextOnboardingIv;

  private SaathiProgramBinding(@NonNull ConstraintLayout programRoot, @NonNull LinearLayout progressLayout,
      @NonNull TextView saathiProgramTv, @NonNull AudioPlayerView saathiProgramAudioPlayer,
      @NonNull ImageView tierImageIv, @NonNull TextView tierTv, @NonNull ConstraintLayout programContainer,
      @NonNull TextView startTitleTv, @NonNull TextView endTitleTv, @NonNull ImageView currentOnboardingIv,
      @NonNull ImageView nextOnboardingIv) {
    this.programRoot = programRoot;
    this.progressLayout = progressLayout;
    this.saathiProgramTv = saathiProgramTv;
    this.saathiProgramAudioPlayer = saathiProgramAudioPlayer;
    this.tierImageIv = tierImageIv;
    this.tierTv = tierTv;
    this.programContainer = programContainer;
    this.startTitleTv = startTitleTv;
    this.endTitleTv = endTitleTv;
    this.currentOnboardingIv = currentOnboardingIv;
    this.nextOnboardingIv = nextOnboardingIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return programRoot;
  }

  @NonNull
  public static SaathiProgramBinding bind(@NonNull View rootView) {
    int id = R.id.program_progress_layout;
    missing: {
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) break missing;
      id = R.id.program_title_tv;
      TextView saathiProgramTv = rootView.findViewById(id);
      if (saathiProgramTv == null) break missing;
      id = R.id.program_audio_player;
      AudioPlayerView audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) break missing;
      id = R.id.program_tier_iv;
      ImageView tierImageIv = rootView.findViewById(id);
      if (tierImageIv == null) break missing;
      id = R.id.program_tier_tv;
      TextView tierTv = rootView.findViewById(id);
      if (tierTv == null) break missing;
      id = R.id.program_container;
      ConstraintLayout programContainer = rootView.findViewById(id);
      if (programContainer == null) break missing;
      id = R.id.program_start_title_tv;
      TextView startTitleTv = rootView.findViewById(id);
      if (startTitleTv == null) break missing;
      id = R.id.program_end_title_tv;
      TextView endTitleTv = rootView.findViewById(id);
      if (endTitleTv == null) break missing;
      id = R.id.lastImage;
      ImageView currentOnboardingIv = rootView.findViewById(id);
      if (currentOnboardingIv == null) break missing;
      id = R.id.firstImage;
      ImageView nextOnboardingIv = rootView.findViewById(id);
      if (nextOnboardingIv == null) break missing;
      return new SaathiProgramBinding((ConstraintLayout) rootView, progressLayout, saathiProgramTv, audioPlayer,
          tierImageIv, tierTv, programContainer, startTitleTv, endTitleTv, currentOnboardingIv, nextOnboardingIv);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
