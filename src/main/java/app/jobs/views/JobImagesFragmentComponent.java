package app.jobs.views;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface JobImagesFragmentComponent {
}
