package app.signin.accountdetails;

/**
 * The name AccountDetailsStepTwoFragment extends: its Hilt base,
 * HiltAccountDetailsStepTwoFragment.
 */
public abstract class BaseAccountDetailsStepTwoFragment extends HiltAccountDetailsStepTwoFragment {
}
