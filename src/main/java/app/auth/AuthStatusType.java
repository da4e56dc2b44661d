package app.auth;

import com.welrotix.smartstaffcommon.enums.AuthStatus$Companion;

/**
 * The auth_status a sign-in answer carries: a new user goes on to account details, a registered
 * one to home.
 */
public enum AuthStatusType {
    NEW_USER,
    REGISTERED_USER,
    UNAUTHENTICATED_USER,
    DEACTIVATED_USER;

    public static final AuthStatus$Companion Companion = new AuthStatus$Companion();
}
