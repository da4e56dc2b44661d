package app.signin.accountdetails;

/**
 * Injector of AccountDetailsStepOneFragment: the fragment component implements it (in the generated component it stands
 * under the name AccountDetailsBinder, which extends it). Nothing is injected into the screen.
 */
public interface AccountDetailsStepOneFragmentComponent {
}
