/*
 * Empty marker interface with no members of its own.
 */
package app.signin.accountdetails;

public interface MarkerType {}
