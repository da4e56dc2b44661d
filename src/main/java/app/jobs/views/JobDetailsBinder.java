/*
 * Handles two callbacks of the job details screen, picked by the branch fixed at construction.
 * Branch 0 ignores its String value and navigates with a Bundle holding the fragment's job id and
 * an explicit null source screen. Any other branch unwraps a ResultWrapper into JobDetails and,
 * when data is present, writes it into the fragment's binding, its image adapter and a freshly
 * built sections adapter. Most text views follow one rule: they are shown only when their value is
 * non-null and non-empty. Non-zero branches need fragment.binding and fragment.imageAdapter to be
 * set first; if either is null, binding stops at that point.
 */
package app.jobs.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.MultiModeAdapter;
import app.adapters2.SelectionListAdapter;
import app.ui.binding.JobDetailsLayoutBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welrotix.saathi.data.models.response.jobs.JobDescriptionSection;
import com.welrotix.saathi.data.models.response.jobs.JobDetails;
import com.welrotix.saathi.data.models.response.jobs.JobSubDetails;
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment;

import formatting.ViewBindingUtils;

import app.nav.NavigationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m8.v_2;

import app.result.ResultWrapper;

// Callbacks of JobDetailsFragment: branch 0 navigates on with the job id, any other branch binds the loaded job details.
public final class JobDetailsBinder extends A8.j_2 implements z8.l_2 {

    /**
     * Chooses the body of b: 0 runs the navigation case, and every other value falls through to
     * the details binding below the switch.
     */
    public final int branch;
    public final JobDetailsFragment fragment;

    public JobDetailsBinder(JobDetailsFragment fragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object resource) {
        v_2 unit = v_2.a;
        JobDetailsFragment fragment = this.fragment;

        switch (this.branch) {
            case 0: {
                String value = (String) resource;
                O0.z_2 navController = NavigationHelper.findNavController(fragment);
                int defaultIndex = JobDetailsFragment.DEFAULT_INDEX;
                // The job id comes from the fragment's navigation arguments, not from the callback
                // value.
                int jobId = fragment.getArgs().jobId;
                // Calling getClass() on a null controller throws NullPointerException, so a
                // missing controller fails here, before the Bundle is built.
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("job_id", jobId);
                // Putting null still adds the key, so a receiver that checks
                // containsKey("source_screen") finds it and reads null.
                bundle.putString("source_screen", null);
                navController.n(2131361871, bundle, null);
                return unit;
            }
            default:
                break;
        }

        // The callback value must be a ResultWrapper; a null data payload skips every view update,
        // and the method returns the same value as branch 0.
        JobDetails details = (JobDetails) ((ResultWrapper) resource).getData();
        if (details != null) {
            JobDetailsLayoutBinding binding = fragment.binding;
            // A null binding stops the bind here, before any view changes; the same check repeats
            // each time fragment.binding is read again below.
            if (binding == null) {
                j4.a_2.a0("binding");
                throw null;
            }

            // Refer now label (from response string map, fall back to default)
            HashMap<String, String> strings = details.getStringMap();
            // The label text comes from the response's string map; if the map is null or has no
            // refer_now entry, the string resource is used instead, so the label is never set to
            // null.
            String referNow = strings != null ? strings.get("refer_now") : null;
            if (referNow == null) {
                referNow = fragment.getResources().getString(2132017774);
            }
            binding.referNow.setText(referNow);

            // Business icon
            ImageView businessIcon = binding.businessIcon;
            RequestManager glide = Glide.with(businessIcon);
            // With no sub-details the URL passed to Glide is null; the placeholder drawable is set
            // on the request either way.
            JobSubDetails iconDetails = details.getJobSubDetails();
            ((RequestBuilder) glide.load(iconDetails != null ? iconDetails.getBusinessIconUrl() : null)
                    .placeholder(2131231455)).into(businessIcon);

            // Image carousel
            SelectionListAdapter imageAdapter = fragment.imageAdapter;
            if (imageAdapter == null) {
                j4.a_2.a0("imageAdapter");
                throw null;
            }
            // A copy of the URL list is passed, so the adapter gets its own ArrayList rather than
            // the response's list; a null list stays null.
            ArrayList<String> imageList = null;
            List<String> imageUrls = details.getImageList();
            if (imageUrls != null) {
                imageList = new ArrayList<>(imageUrls);
            }
            imageAdapter.updateItems(imageList);
            // The icon is made visible whatever the icon URL was, including null.
            businessIcon.setVisibility(View.VISIBLE);

            // Salary
            TextView salary = binding.salary;
            // The salary view is always visible, even when both salary values are missing.
            salary.setVisibility(View.VISIBLE);
            JobSubDetails salaryDetails = details.getJobSubDetails();
            String salaryMax = salaryDetails != null ? salaryDetails.getSalaryMax() : null;
            boolean showRange = false;
            // A range is shown only for a non-empty maximum that does not match "0"; a maximum of
            // null, "" or "0" leads to the minimum alone.
            if (salaryMax != null && salaryMax.length() != 0) {
                JobSubDetails maxDetails = details.getJobSubDetails();
                showRange = !j4.a_2.e(maxDetails != null ? maxDetails.getSalaryMax() : null, "0");
            }
            if (showRange) {
                JobSubDetails minDetails = details.getJobSubDetails();
                // Example: minimum 10000 and maximum 20000 give format(10000) + " - " +
                // format(20000), with each value going through ViewBindingUtils.format separately.
                String salaryFrom = ViewBindingUtils.format(
                        minDetails != null ? minDetails.getSalaryMin() : null);
                JobSubDetails rangeMaxDetails = details.getJobSubDetails();
                salary.setText(salaryFrom
                        + " - "
                        + ViewBindingUtils.format(
                        rangeMaxDetails != null ? rangeMaxDetails.getSalaryMax() : null));
            } else {
                // Without a usable maximum only the formatted minimum is shown, so a maximum of
                // "0" never appears as "x - 0".
                JobSubDetails minOnlyDetails = details.getJobSubDetails();
                String salaryMinOnly = ViewBindingUtils.format(
                        minOnlyDetails != null ? minOnlyDetails.getSalaryMin() : null);
                salary.setText(salaryMinOnly);
            }

            // Grade + grade-upgrade icon
            JobSubDetails gradeDetails = details.getJobSubDetails();
            String grade = gradeDetails != null ? gradeDetails.getGrade() : null;
            // Defaulting to "" keeps null out of setText; the view is then hidden by the
            // visibility check below.
            if (grade == null) {
                grade = "";
            }
            TextView gradeView = binding.grade;
            gradeView.setText(grade);
            JobSubDetails currentGradeDetails = details.getJobSubDetails();
            String currentGrade = currentGradeDetails != null ? currentGradeDetails.getGrade() : null;
            gradeView.setVisibility(currentGrade != null && currentGrade.length() != 0
                    ? View.VISIBLE : View.GONE);
            JobSubDetails upgradeDetails = details.getJobSubDetails();
            // The start icon depends on isGradeUpgrade(); missing sub-details count as no upgrade
            // and pick the second drawable.
            int gradeIcon = (upgradeDetails != null && upgradeDetails.isGradeUpgrade())
                    ? 2131231462 : 2131231022;
            // Only the start drawable is set; the zeros clear any top, end and bottom drawables.
            gradeView.setCompoundDrawablesRelativeWithIntrinsicBounds(gradeIcon, 0, 0, 0);

            // Job profile name
            JobSubDetails profileDetails = details.getJobSubDetails();
            String jobName = profileDetails != null ? profileDetails.getJobProfileName() : null;
            TextView jobProfile = binding.jobProfile;
            // The name is set as-is, possibly null, which a TextView shows as empty text; the
            // visibility check below hides the view in that case.
            jobProfile.setText(jobName);
            JobSubDetails profileTextDetails = details.getJobSubDetails();
            String profileText = profileTextDetails != null ? profileTextDetails.getJobProfileName() : null;
            jobProfile.setVisibility(profileText != null && profileText.length() != 0
                    ? View.VISIBLE : View.GONE);

            // Job profile layout (hidden if either the grade or the job profile name is empty)
            JobDetailsLayoutBinding b = fragment.binding;
            if (b == null) {
                j4.a_2.a0("binding");
                throw null;
            }
            JobSubDetails topGradeDetails = details.getJobSubDetails();
            String topGrade = topGradeDetails != null ? topGradeDetails.getGrade() : null;
            boolean showLayout = false;
            // The layout needs both values: grade "B" with an empty job name hides the whole
            // layout, even though the grade view itself was made visible above.
            if (topGrade != null && topGrade.length() != 0) {
                JobSubDetails topJobDetails = details.getJobSubDetails();
                String topJobName = topJobDetails != null ? topJobDetails.getJobProfileName() : null;
                if (topJobName != null && topJobName.length() != 0) {
                    showLayout = true;
                }
            }
            b.jobProfileLayout.setVisibility(showLayout ? View.VISIBLE : View.GONE);

            // Grade upgrade message
            String upgradeMessage = details.getGradeUpgradeMessage();
            boolean messageVisible = upgradeMessage != null && upgradeMessage.length() != 0;
            TextView gradeUpgradeMessage = binding.gradeUpgradeMessage;
            gradeUpgradeMessage.setVisibility(messageVisible ? View.VISIBLE : View.GONE);
            // The text is set even when the view is hidden, so a null or empty message leaves the
            // view gone and its text cleared.
            gradeUpgradeMessage.setText(details.getGradeUpgradeMessage());

            // Business name
            JobSubDetails businessDetails = details.getJobSubDetails();
            String businessName = businessDetails != null ? businessDetails.getBusinessName() : null;
            // A null business name becomes "" before setText; the second read below decides
            // visibility.
            if (businessName == null) {
                businessName = "";
            }
            TextView businessNameView = binding.businessName;
            businessNameView.setText(businessName);
            JobSubDetails businessTextDetails = details.getJobSubDetails();
            String businessText = businessTextDetails != null ? businessTextDetails.getBusinessName() : null;
            businessNameView.setVisibility(businessText != null && businessText.length() != 0
                    ? View.VISIBLE : View.GONE);

            // Shift timings
            JobSubDetails shiftDetails = details.getJobSubDetails();
            String shiftTimings = shiftDetails != null ? shiftDetails.getShiftTimings() : null;
            // Shift timings and location follow the same pattern: "" replaces null for the text,
            // and the view is hidden when the value is null or empty.
            if (shiftTimings == null) {
                shiftTimings = "";
            }
            TextView shiftTimingsView = binding.shiftTimings;
            shiftTimingsView.setText(shiftTimings);
            JobSubDetails shiftTextDetails = details.getJobSubDetails();
            String shiftText = shiftTextDetails != null ? shiftTextDetails.getShiftTimings() : null;
            shiftTimingsView.setVisibility(shiftText != null && shiftText.length() != 0
                    ? View.VISIBLE : View.GONE);

            // Location
            JobSubDetails locationDetails = details.getJobSubDetails();
            String location = locationDetails != null ? locationDetails.getLocation() : null;
            if (location == null) {
                location = "";
            }
            TextView locationView = binding.location;
            locationView.setText(location);
            JobSubDetails locationTextDetails = details.getJobSubDetails();
            String locationText = locationTextDetails != null ? locationTextDetails.getLocation() : null;
            locationView.setVisibility(locationText != null && locationText.length() != 0
                    ? View.VISIBLE : View.GONE);

            // Sections -> RecyclerView, or hide
            if (details.getSections().size() > 0) {
                JobDetailsLayoutBinding b2 = fragment.binding;
                if (b2 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                b2.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on every bind and replaces whatever adapter the list held
                // before.
                MultiModeAdapter adapter = new MultiModeAdapter(0);
                JobDetailsLayoutBinding b3 = fragment.binding;
                if (b3 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                fragment.getActivity();
                // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so
                // sections stack top to bottom in list order.
                b3.recyclerView.setLayoutManager(new LinearLayoutManager(b3.recyclerView.getContext(), 1, false));
                JobDetailsLayoutBinding b4 = fragment.binding;
                if (b4 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                b4.recyclerView.setAdapter(adapter);
                ArrayList<JobDescriptionSection> sections = details.getSections();
                j4.a_2.n(sections, "list");
                ((ArrayList) adapter.getData()).clear();
                ((ArrayList) adapter.getData()).addAll(sections);
                // A full data-set change is signalled because the whole list was replaced, so
                // every row is rebound.
                adapter.notifyDataSetChanged();
            } else {
                JobDetailsLayoutBinding b5 = fragment.binding;
                if (b5 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                // With no sections the list is hidden rather than shown empty.
                b5.recyclerView.setVisibility(View.GONE);
            }
        }
        // Both branches return this same value, including when data was null and nothing was
        // bound.
        return unit;
    }
}
