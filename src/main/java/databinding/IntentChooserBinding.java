package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n1.a_2;

/**
 * The in-app share chooser (res/layout/fragment_intent_chooser.xml): a title, three sections of
 * apps (share as text, as image, as video), each with its label, divider and grid, and the loading
 * panel.
 */
public final class IntentChooserBinding implements a_2 {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View imageDivider;

  @NonNull public final View linkTextDivider;

  @NonNull public final Object imageList;

  @NonNull public final Object imageLabel;

  @NonNull public final Object linkTextList;

  @NonNull public final TextView linkTextLabel;

  @NonNull public final Object progressLayout;

  @NonNull public final TextView titleView;

  @NonNull public final View videoDivider;

  @NonNull public final Object videoList;

  @NonNull public final TextView videoLabel;

  public IntentChooserBinding(@NonNull ConstraintLayout rootView, @NonNull View imageDivider,
      @NonNull View linkTextDivider, @NonNull RecyclerView imageList, @NonNull TextView imageLabel,
      @NonNull RecyclerView linkTextList, @NonNull TextView linkTextLabel,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull TextView titleView,
      @NonNull View videoDivider, @NonNull RecyclerView videoList, @NonNull TextView videoLabel) {
    this.rootView = rootView;
    this.imageDivider = imageDivider;
    this.linkTextDivider = linkTextDivider;
    this.imageList = imageList;
    this.imageLabel = imageLabel;
    this.linkTextList = linkTextList;
    this.linkTextLabel = linkTextLabel;
    this.progressLayout = progressLayout;
    this.titleView = titleView;
    this.videoDivider = videoDivider;
    this.videoList = videoList;
    this.videoLabel = videoLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
