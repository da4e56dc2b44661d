package app.jobs.views;

/**
 * Injector of the job details screen (the fragment component implements it).
 */
public interface JobDetailsFragmentComponent {
}
