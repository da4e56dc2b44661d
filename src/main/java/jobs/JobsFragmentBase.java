package jobs;

import app.jobs.views.HiltJobsFragmentBase;

/**
 * The jobs screen's generated base under the name JobsFragment extends; see
 * {@link HiltJobsFragmentBase}.
 */
public abstract class JobsFragmentBase extends HiltJobsFragmentBase {
}
