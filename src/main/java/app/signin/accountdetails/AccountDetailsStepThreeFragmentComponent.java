package app.signin.accountdetails;

/**
 * Injector of AccountDetailsStepThreeFragment: the fragment component implements it (in the generated component it stands
 * under the name AccountDetailsNavigator, which extends it). Nothing is injected into the screen.
 */
public interface AccountDetailsStepThreeFragmentComponent {
}
