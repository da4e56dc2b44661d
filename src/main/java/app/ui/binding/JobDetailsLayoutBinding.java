package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the job details screen (fragment_job_details) under the names its binder fills: the
 * business icon and name, grade and job profile (with the row holding both), salary, shift
 * timings, location, the grade upgrade message, the sections list, the images list, the back and
 * refer buttons and the loading panel.
 */
public class JobDetailsLayoutBinding implements n1.a_2 {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageButton backButton;

  @NonNull public final ImageView businessIcon;

  @NonNull public final TextView businessName;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView grade;

  @NonNull public final TextView jobProfile;

  @NonNull public final View jobProfileLayout;

  @NonNull public final RecyclerView imagesRecycler;

  @NonNull public final TextView salary;

  @NonNull public final TextView shiftTimings;

  @NonNull public final TextView location;

  @NonNull public final TextView gradeUpgradeMessage;

  @NonNull public final SlotCardBinding progressLayout;

  @NonNull public final AppCompatButton referNow;

  @NonNull public final TextView generalRefer;

  public JobDetailsLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ImageView businessIcon, @NonNull TextView businessName,
      @NonNull RecyclerView recyclerView, @NonNull TextView grade, @NonNull TextView jobProfile,
      @NonNull View jobProfileLayout, @NonNull RecyclerView imagesRecycler,
      @NonNull TextView salary, @NonNull TextView shiftTimings, @NonNull TextView location,
      @NonNull TextView gradeUpgradeMessage, @NonNull SlotCardBinding progressLayout,
      @NonNull AppCompatButton referNow, @NonNull TextView generalRefer) {
    this.root = root;
    this.backButton = backButton;
    this.businessIcon = businessIcon;
    this.businessName = businessName;
    this.recyclerView = recyclerView;
    this.grade = grade;
    this.jobProfile = jobProfile;
    this.jobProfileLayout = jobProfileLayout;
    this.imagesRecycler = imagesRecycler;
    this.salary = salary;
    this.shiftTimings = shiftTimings;
    this.location = location;
    this.gradeUpgradeMessage = gradeUpgradeMessage;
    this.progressLayout = progressLayout;
    this.referNow = referNow;
    this.generalRefer = generalRefer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
