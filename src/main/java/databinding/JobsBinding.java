package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.JobsLayoutBinding;
import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.MultiSelectSpinner;

/**
 * The jobs screen's binding under the name JobsFragment builds it by; see {@link JobsLayoutBinding}.
 */
public final class JobsBinding extends JobsLayoutBinding {
  public JobsBinding(@NonNull ConstraintLayout root, @NonNull AudioPlayerView jobsAudioPlayer,
      @NonNull TextView cityFilterText, @NonNull ImageView headerIcon,
      @NonNull RecyclerView jobsList2, @NonNull TextView jobFilterText,
      @NonNull TextView cityFilterHeader, @NonNull TextView jobFilterHeader,
      @NonNull TextView jobsTitle, @NonNull MultiSelectSpinner cityFilterLayout,
      @NonNull MultiSelectSpinner jobFilterLayout, @NonNull TextView noJobsText,
      @NonNull SlotCardBinding progressLayout, @NonNull AppCompatButton button,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    super(root, jobsAudioPlayer, cityFilterText, headerIcon, jobsList2, jobFilterText,
        cityFilterHeader, jobFilterHeader, jobsTitle, cityFilterLayout, jobFilterLayout,
        noJobsText, progressLayout, button, swipeRefresh);
  }
}
