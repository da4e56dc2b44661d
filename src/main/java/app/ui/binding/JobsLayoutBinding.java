package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.MultiSelectSpinner;

/**
 * Binding of the jobs screen (fragment_jobs): the header (icon, title, audio), the city and
 * job-type filters (header, the text showing the selection, the multi-select spinner), the paged
 * list in its swipe refresh, the text shown when no opening matches, the refer button and the
 * loading panel.
 */
public class JobsLayoutBinding implements n1.a_2 {
  @NonNull public final ConstraintLayout root;

  @NonNull public final AudioPlayerView jobsAudioPlayer;

  @NonNull public final TextView cityFilterText;

  @NonNull public final ImageView headerIcon;

  @NonNull public final RecyclerView jobsList2;

  @NonNull public final TextView jobFilterText;

  @NonNull public final TextView cityFilterHeader;

  @NonNull public final TextView jobFilterHeader;

  @NonNull public final TextView jobsTitle;

  @NonNull public final MultiSelectSpinner cityFilterLayout;

  @NonNull public final MultiSelectSpinner jobFilterLayout;

  @NonNull public final TextView noJobsText;

  @NonNull public final SlotCardBinding progressLayout;

  @NonNull public final AppCompatButton button;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  public JobsLayoutBinding(@NonNull ConstraintLayout root, @NonNull AudioPlayerView jobsAudioPlayer,
      @NonNull TextView cityFilterText, @NonNull ImageView headerIcon,
      @NonNull RecyclerView jobsList2, @NonNull TextView jobFilterText,
      @NonNull TextView cityFilterHeader, @NonNull TextView jobFilterHeader,
      @NonNull TextView jobsTitle, @NonNull MultiSelectSpinner cityFilterLayout,
      @NonNull MultiSelectSpinner jobFilterLayout, @NonNull TextView noJobsText,
      @NonNull SlotCardBinding progressLayout, @NonNull AppCompatButton button,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.jobsAudioPlayer = jobsAudioPlayer;
    this.cityFilterText = cityFilterText;
    this.headerIcon = headerIcon;
    this.jobsList2 = jobsList2;
    this.jobFilterText = jobFilterText;
    this.cityFilterHeader = cityFilterHeader;
    this.jobFilterHeader = jobFilterHeader;
    this.jobsTitle = jobsTitle;
    this.cityFilterLayout = cityFilterLayout;
    this.jobFilterLayout = jobFilterLayout;
    this.noJobsText = noJobsText;
    this.progressLayout = progressLayout;
    this.button = button;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JobsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(2131558491, parent, false));
  }

  @NonNull
  public static JobsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361955;
      AudioPlayerView jobsAudioPlayer = (AudioPlayerView) B1.f_2.d0(rootView, id);
      if (jobsAudioPlayer == null) {
        break missingId;
      }
      id = 2131362057;
      TextView cityFilterText = (TextView) B1.f_2.d0(rootView, id);
      if (cityFilterText == null) {
        break missingId;
      }
      id = 2131362322;
      ImageView headerIcon = (ImageView) B1.f_2.d0(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }
      id = 2131362664;
      RecyclerView jobsList2 = (RecyclerView) B1.f_2.d0(rootView, id);
      if (jobsList2 == null) {
        break missingId;
      }
      id = 2131362668;
      TextView jobFilterText = (TextView) B1.f_2.d0(rootView, id);
      if (jobFilterText == null) {
        break missingId;
      }
      id = 2131362669;
      TextView cityFilterHeader = (TextView) B1.f_2.d0(rootView, id);
      if (cityFilterHeader == null) {
        break missingId;
      }
      id = 2131362672;
      TextView jobFilterHeader = (TextView) B1.f_2.d0(rootView, id);
      if (jobFilterHeader == null) {
        break missingId;
      }
      id = 2131362732;
      TextView jobsTitle = (TextView) B1.f_2.d0(rootView, id);
      if (jobsTitle == null) {
        break missingId;
      }
      id = 2131362826;
      MultiSelectSpinner cityFilterLayout = (MultiSelectSpinner) B1.f_2.d0(rootView, id);
      if (cityFilterLayout == null) {
        break missingId;
      }
      id = 2131362827;
      MultiSelectSpinner jobFilterLayout = (MultiSelectSpinner) B1.f_2.d0(rootView, id);
      if (jobFilterLayout == null) {
        break missingId;
      }
      id = 2131362886;
      TextView noJobsText = (TextView) B1.f_2.d0(rootView, id);
      if (noJobsText == null) {
        break missingId;
      }
      id = 2131363053;
      View progressView = B1.f_2.d0(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
      id = 2131363084;
      AppCompatButton button = (AppCompatButton) B1.f_2.d0(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = 2131363331;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) B1.f_2.d0(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      return new JobsLayoutBinding((ConstraintLayout) rootView, jobsAudioPlayer, cityFilterText,
          headerIcon, jobsList2, jobFilterText, cityFilterHeader, jobFilterHeader, jobsTitle,
          cityFilterLayout, jobFilterLayout, noJobsText, progressLayout, button, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
