package app.signin.accountdetails;

/**
 * Injector of SignInFragment: the fragment component implements it (in the generated component it stands
 * under the name AccountDetailsEntryPoint, which extends it). Nothing is injected into the screen.
 */
public interface SignInFragmentComponent {
}
