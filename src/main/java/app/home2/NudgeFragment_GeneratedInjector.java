package app.home2;

/**
 * The injector of NudgeFragment (a Hilt-generated type): the fragment component implements it, and
 * NudgeFragmentBase asks the component for it when the fragment attaches.
 */
public interface NudgeFragment_GeneratedInjector {
}
