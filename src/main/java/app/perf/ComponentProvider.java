/*
 * Lazily supplies one dependency per providerId for the performance setup. Ids 1, 2 and 3, plus
 * every id outside 0 to 5, read fields of the shared AppComponents. Ids 0, 4 and 5 instead fetch
 * PerfInstance, RemoteConfigManager and the Firebase Performance SessionManager from their
 * getInstance methods. Each call to get fetches or reads again, and this class caches nothing.
 */
package app.perf;

import app.util.DataHolder;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.Lifecycle;

import perfconfig.PerfInstance;

import preconditions.CoroutineUtils;

import provider.Provider;

import session.SessionStore;

public final class ComponentProvider implements Provider {
    public final int providerId;
    public final AppComponents components;

    public ComponentProvider(AppComponents appComponents, int providerId) {
        this.providerId = providerId;
        this.components = appComponents;
    }

    // Each id hands out one dependency, checked to be non-null.
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // The unused getClass call still throws a NullPointerException when components is
                // null, even for ids that read nothing from it.
                this.components.getClass();
                PerfInstance perfInstance = PerfInstance.getInstance();
                CoroutineUtils.checkNotNull(perfInstance);
                return perfInstance;
            case 1:
                DataHolder dataHolder = this.components.config;
                CoroutineUtils.checkNotNull(dataHolder);
                return dataHolder;
            case 2:
                SessionStore sessionStore = this.components.primaryProvider;
                CoroutineUtils.checkNotNull(sessionStore);
                return sessionStore;
            case 3:
                Lifecycle lifecycle = this.components.secondaryProvider;
                CoroutineUtils.checkNotNull(lifecycle);
                return lifecycle;
            case 4:
                this.components.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                CoroutineUtils.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                this.components.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                CoroutineUtils.checkNotNull(sessionManager);
                return sessionManager;
            // Any unlisted id, for example 6 or -1, returns sessionProvider.
            default:
                Lifecycle lifecycle2 = this.components.sessionProvider;
                CoroutineUtils.checkNotNull(lifecycle2);
                return lifecycle2;
        }
    }
}
