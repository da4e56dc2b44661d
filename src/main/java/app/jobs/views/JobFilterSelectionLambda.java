/*
 * Applies the result of a multi-select filter on the jobs screen. applySelection updates the
 * filter label and replaces one of the fragment's id lists with the selected ids. For a non-local
 * change it also calls c(null) on the job held in fragment.sessionState and hands a new
 * JobsLoadCoroutine to F_2.a0. Branch 0 works on cityFilterText and fragment.jobList; other
 * branches work on jobFilterText and fragment.savedJobs. The four-argument o method casts its
 * arguments and delegates to applySelection.
 */
package app.jobs.views;

import J8.a0_2;

import Q3.F_2;

import android.text.TextUtils;
import android.widget.TextView;

import app.ui.binding.JobsLayoutBinding;

import com.welrotix.saathi.data.models.response.jobs.JobFilters;
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment;

import java.util.ArrayList;

import m8.v_2;

// Multi-select callback for the city filter (branch 0) and the job filter (any other branch).
public final class JobFilterSelectionLambda extends A8.j_2 implements z8.r_2 {

    /** 0 = city filter, otherwise job filter. */
    public final int branch;
    public final JobsLayoutBinding binding;
    public final JobFilters filters;
    public final JobsFragment fragment;

    public JobFilterSelectionLambda(JobsLayoutBinding binding, JobFilters filters, JobsFragment fragment, int branch) {
        super(4);
        this.branch = branch;
        this.binding = binding;
        this.filters = filters;
        this.fragment = fragment;
    }

    public final void applySelection(ArrayList selectedValues, ArrayList selectedIds, String displayString, boolean local) {
        switch (this.branch) {
            case 0:
                // city filter multiselect:
                j4.a_2.n(selectedValues, "selectedValues");
                j4.a_2.n(selectedIds, "selectedIds");
                j4.a_2.n(displayString, "displayString");
                // TextUtils.isEmpty is true for null or "", so an empty selection shows a hint:
                // the filter's own hint if set, otherwise the string resource.
                if (TextUtils.isEmpty(displayString)) {
                    TextView cityText = this.binding.cityFilterText;
                    // getCityFilterInfo() must be non-null, as getHint() is called on it directly.
                    String hint = this.filters.getCityFilterInfo().getHint();
                    if (hint == null) {
                        hint = this.fragment.getResources().getString(2132017805);
                    }
                    cityText.setText(hint);
                } else {
                    this.binding.cityFilterText.setText(displayString);
                }
                // Clearing first replaces rather than appends: previous ids [3, 7] and a new
                // selection of [7] leave jobList as [7].
                this.fragment.jobList.clear();
                this.fragment.jobList.addAll(selectedIds);
                // Cancel the running load and start a new one.
                if (!local) {
                    // Reached only when local is false; with local true, just the label and the
                    // list change. A null sessionState, as before any load has been stored, skips
                    // the c(null) call.
                    a0_2 job = this.fragment.sessionState;
                    if (job != null) {
                        job.c(null);
                    }
                    // JobsLoadCoroutine writes its new job into fragment.sessionState when it
                    // runs, so the next non-local selection reaches that newer job.
                    F_2.a0(F_2.c(), null, 0,
                            new JobsLoadCoroutine(this.fragment, null), 3);
                }
                return;
            default:
                // job filter multiselect, same shape as the city filter above:
                j4.a_2.n(selectedValues, "selectedValues");
                j4.a_2.n(selectedIds, "selectedIds");
                j4.a_2.n(displayString, "displayString");
                // These are the same steps as the city branch, using the job filter's hint and its
                // own fallback string resource.
                if (TextUtils.isEmpty(displayString)) {
                    TextView jobText = this.binding.jobFilterText;
                    String hint = this.filters.getJobFilterInfo().getHint();
                    if (hint == null) {
                        hint = this.fragment.getResources().getString(2132017806);
                    }
                    jobText.setText(hint);
                } else {
                    this.binding.jobFilterText.setText(displayString);
                }
                // savedJobs is replaced the same way jobList is in the city branch.
                this.fragment.savedJobs.clear();
                this.fragment.savedJobs.addAll(selectedIds);
                if (!local) {
                    a0_2 job = this.fragment.sessionState;
                    if (job != null) {
                        job.c(null);
                    }
                    F_2.a0(F_2.c(), null, 0,
                            new JobsLoadCoroutine(this.fragment, null), 3);
                }
                return;
        }
    }

    @Override
    public final Object o(Object obj, Object obj1, Object obj2, Object obj3) {
        v_2 unit = v_2.a;
        // The fourth argument is unboxed from Boolean, so a null there throws
        // NullPointerException; wrong argument types throw ClassCastException.
        applySelection((ArrayList) obj, (ArrayList) obj1, (String) obj2, (Boolean) obj3);
        return unit;
    }
}
