package app.signin.accountdetails;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface BuilderParent {
}
