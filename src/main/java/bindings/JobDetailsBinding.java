package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.JobDetailsLayoutBinding;
import app.ui.binding.SlotCardBinding;

/**
 * The job details screen's binding as JobDetailsFragment builds it, with the layout's view names:
 * infoIcon1/infoTitleView1 are the business icon and name, meterSectionRecycler the sections,
 * label1View/label2View the grade and job profile (their flexbox row is the job profile layout),
 * valueInfoView1..4 the salary, shift timings, location and grade upgrade message, btnApplyJob the
 * refer button. See {@link JobDetailsLayoutBinding} for the names the binder uses.
 */
public final class JobDetailsBinding extends JobDetailsLayoutBinding {
  @NonNull public final ImageButton ivBackButton;

  @NonNull public final ImageView infoIcon1;

  @NonNull public final TextView infoTitleView1;

  @NonNull public final RecyclerView meterSectionRecycler;

  @NonNull public final TextView label1View;

  @NonNull public final TextView label2View;

  @NonNull public final RecyclerView jobImagesRecycler;

  @NonNull public final TextView valueInfoView1;

  @NonNull public final TextView valueInfoView2;

  @NonNull public final TextView valueInfoView3;

  @NonNull public final TextView valueInfoView4;

  @NonNull public final AppCompatButton btnApplyJob;

  @NonNull public final TextView txtGeneralRefer;

  public JobDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBackButton,
      @NonNull ImageView infoIcon1, @NonNull TextView infoTitleView1,
      @NonNull RecyclerView meterSectionRecycler, @NonNull TextView label1View,
      @NonNull TextView label2View, @NonNull RecyclerView jobImagesRecycler,
      @NonNull TextView valueInfoView1, @NonNull TextView valueInfoView2,
      @NonNull TextView valueInfoView3, @NonNull TextView valueInfoView4,
      @NonNull SlotCardBinding progressLayout, @NonNull AppCompatButton btnApplyJob,
      @NonNull TextView txtGeneralRefer) {
    super(rootView, ivBackButton, infoIcon1, infoTitleView1, meterSectionRecycler, label1View,
        label2View, (View) label1View.getParent(), jobImagesRecycler, valueInfoView1,
        valueInfoView2, valueInfoView3, valueInfoView4, progressLayout, btnApplyJob,
        txtGeneralRefer);
    this.ivBackButton = ivBackButton;
    this.infoIcon1 = infoIcon1;
    this.infoTitleView1 = infoTitleView1;
    this.meterSectionRecycler = meterSectionRecycler;
    this.label1View = label1View;
    this.label2View = label2View;
    this.jobImagesRecycler = jobImagesRecycler;
    this.valueInfoView1 = valueInfoView1;
    this.valueInfoView2 = valueInfoView2;
    this.valueInfoView3 = valueInfoView3;
    this.valueInfoView4 = valueInfoView4;
    this.btnApplyJob = btnApplyJob;
    this.txtGeneralRefer = txtGeneralRefer;
  }
}
