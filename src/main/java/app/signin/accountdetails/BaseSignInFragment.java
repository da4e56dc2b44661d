package app.signin.accountdetails;

/**
 * The name SignInFragment extends: its Hilt base, HiltSignInFragment (component, context wrapper
 * and view-model factory of the sign-in screen).
 */
public abstract class BaseSignInFragment extends HiltSignInFragment {
}
