/*
 * Attaches eight fixed headers to each intercepted request and forwards it. The headers are JSON
 * accept and content types, English as the language, the android platform, and the source, version
 * code, version and build type held in fields set once by the constructor. Errors take the same
 * path as in AuthInterceptor: they are wrapped in IOException, then rethrown unchecked through
 * sneakyThrow.
 */
package app.network;

import Z8.C_2;
import Z8.K_2;
import Z8.P_2;

import e9.f_2;

import j4.a_2;

import java.io.IOException;

// Adds the common content and app-identification headers to every request.
public final class HeadersInterceptor implements C_2 {
    public final String source;
    public final String versionCode;
    public final String version;
    public final String buildType;

    public HeadersInterceptor() {
        this.source = "saathi_app";
        this.versionCode = "200602";
        this.version = "2.6.2";
        this.buildType = "release";
    }

    @Override
    public final P_2 a(f_2 chain) {
        try {
            a_2.n(this.source, "$xSource");
            a_2.n(this.versionCode, "$versionCode");
            a_2.n(this.version, "$version");
            a_2.n(this.buildType, "$buildType");
            // Any failure while adding headers or forwarding becomes an IOException here, and the
            // outer catch then rethrows that IOException as well.
            try {
                K_2 requestBuilder = chain.f.q();
                requestBuilder.c.a("Accept", "application/json");
                requestBuilder.c.a("Accept-Language", "en");
                requestBuilder.c.a("Content-Type", "application/json");
                requestBuilder.c.a("X-Source", this.source);
                requestBuilder.c.a("X-Platform", "android");
                requestBuilder.c.a("X-App-VersionCode", this.versionCode);
                requestBuilder.c.a("X-App-Version", this.version);
                requestBuilder.c.a("X-App-BuildType", this.buildType);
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
        // Type erasure drops the cast, so the same Throwable is thrown and no checked exception
        // appears in the caller's signature.
        throw (T) thrown;
    }
}
