package app.signin.accountdetails;

/**
 * Injector of VideoExplanationFragment: the fragment component implements it (in the generated component it stands
 * under the name AccountDetailsViewEntryPoint, which extends it). Nothing is injected into the screen.
 */
public interface VideoExplanationFragmentInjector {
}
