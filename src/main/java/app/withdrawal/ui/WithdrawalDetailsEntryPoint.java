package app.withdrawal.ui;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface WithdrawalDetailsEntryPoint extends OtpFragmentComponent {
}
