/*
 * Forwards a click to one of the jobs screen's filter layouts by calling performClick on it, so
 * that layout's own click handling runs as if it had been tapped. Branch 0 targets
 * cityFilterLayout and any other value targets jobFilterLayout; the clicked view passed in is not
 * used.
 */
package app.jobs.views;

import android.view.View;

import app.ui.binding.JobsLayoutBinding;

import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment;

public final class JobsFilterClickListener implements View.OnClickListener {

    /** 0 = click the city filter layout, otherwise click the job filter layout. */
    public final int branch;
    public final JobsLayoutBinding binding;

    public JobsFilterClickListener(JobsLayoutBinding binding, int branch) {
        this.branch = branch;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                // city filter listener body
                int topImageIndex = JobsFragment.DEFAULT_FLAGS;
                j4.a_2.n(this.binding, "$this_apply");
                // performClick runs the layout's OnClickListener if one is set; without one,
                // nothing further happens for this click.
                this.binding.cityFilterLayout.performClick();
                return;
            }
            default: {
                // job filter listener body
                int topImageIndex = JobsFragment.DEFAULT_FLAGS;
                j4.a_2.n(this.binding, "$this_apply");
                // Same forwarding, for the job filter layout.
                this.binding.jobFilterLayout.performClick();
                return;
            }
        }
    }
}
