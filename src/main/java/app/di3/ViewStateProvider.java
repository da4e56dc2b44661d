/*
 * Builds a new t5.b_2 on every get() call from seven l8.a_2 providers supplied at construction.
 * Each get() calls get() on every provider again and casts each result to the type t5.b_2 expects,
 * so a provider that yields the wrong kind fails with a ClassCastException there.
 */
package app.di3;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class ViewStateProvider implements l8.a_2 {
    public final l8.a_2 analyticsProvider;
    public final l8.a_2 cacheProvider;
    public final l8.a_2 remoteConfigProvider;
    public final l8.a_2 sessionProvider;
    public final l8.a_2 stateProvider;
    public final l8.a_2 timerProvider;
    public final l8.a_2 traceProvider;

    public ViewStateProvider(l8.a_2 stateProvider, l8.a_2 analyticsProvider, l8.a_2 traceProvider, l8.a_2 timerProvider, l8.a_2 remoteConfigProvider, l8.a_2 cacheProvider, l8.a_2 sessionProvider) {
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.traceProvider = traceProvider;
        this.timerProvider = timerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's parameter order. The analytics and timer values
        // are both cast to l5.c_2, so swapping those two providers compiles and runs without any
        // error.
        return new t5.b_2((D4.g_2) this.stateProvider.get(), (l5.c_2) this.analyticsProvider.get(), (m5.d_2) this.traceProvider.get(), (l5.c_2) this.timerProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (v5.a_2) this.cacheProvider.get(), (SessionManager) this.sessionProvider.get());
    }
}
