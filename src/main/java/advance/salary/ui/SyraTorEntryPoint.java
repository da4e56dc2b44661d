package advance.salary.ui;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface SyraTorEntryPoint extends BankDetailsFragmentInjector {
}
