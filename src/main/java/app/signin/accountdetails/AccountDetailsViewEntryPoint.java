package app.signin.accountdetails;

/**
 * Injector of one of the screens (the fragment component implements it): the explanation video's.
 */
public interface AccountDetailsViewEntryPoint extends VideoExplanationFragmentInjector {
}
