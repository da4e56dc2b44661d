/*
 * Immutable holder for four injected dependencies, which ComponentProvider hands out by id.
 */
package app.perf;

import app.util.DataHolder;

import components.Lifecycle;

import session.SessionStore;

public final class AppComponents {
    public final DataHolder config;
    public final SessionStore primaryProvider;
    public final Lifecycle secondaryProvider;
    public final Lifecycle sessionProvider;

    /**
     * No nulls are checked here; ComponentProvider checks each value when it returns it.
     */
    public AppComponents(DataHolder dataHolder, SessionStore sessionStore, Lifecycle lifecycle, Lifecycle lifecycle2) {
        this.config = dataHolder;
        this.primaryProvider = sessionStore;
        this.secondaryProvider = lifecycle;
        this.sessionProvider = lifecycle2;
    }
}
