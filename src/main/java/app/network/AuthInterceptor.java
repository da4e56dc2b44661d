/*
 * Reads "auth_key" from PrefsHolder.prefs on each intercepted request and forwards the request
 * with that value added. A missing key gives an empty header value rather than no header. Failures
 * while building or forwarding are wrapped in IOException and then rethrown unchecked through
 * sneakyThrow.
 */
package app.network;

import Z8.C_2;
import Z8.K_2;
import Z8.P_2;

import android.content.SharedPreferences;

import app.tls.PrefsHolder;

import e9.f_2;

import j4.a_2;

import java.io.IOException;

// Adds the stored auth key as the Authorization header of every request.
public final class AuthInterceptor implements C_2 {
    @Override
    public final P_2 a(f_2 chain) {
        try {
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            // prefs must be set before the first request; if it is null, a_2.a0 is called and
            // throw null follows, so no request is sent.
            if (sharedPreferences == null) {
                a_2.a0("prefs");
                throw null;
            }
            String string = sharedPreferences.getString("auth_key", null);
            if (string == null) {
                string = "";
            }
            try {
                K_2 requestBuilder = chain.f.q();
                requestBuilder.c.a("Authorization", string);
                return chain.b(requestBuilder.a());
            } catch (Throwable e) {
                throw new IOException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown unchanged. At the
        // call site T is inferred as RuntimeException, which the compiler does not require to be
        // declared.
        throw (T) thrown;
    }
}
