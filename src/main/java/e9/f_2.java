package e9;

import Z8.K_2;
import Z8.P_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Name the code uses for OkHttp's interceptor chain (RealInterceptorChain): holds the chain; f is
 * its request (f.q() = newBuilder), b = proceed.
 */
public final class f_2 {
    public final Interceptor.Chain chain;
    public final RequestRef f;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new RequestRef(chain.request());
    }

    /** proceed(request). */
    public P_2 b(Request request) throws IOException {
        return new P_2(chain.proceed(request));
    }

    /** The chain's request as the code reaches it: q = newBuilder. */
    public static final class RequestRef {
        public final Request request;

        RequestRef(Request request) {
            this.request = request;
        }

        public K_2 q() {
            return new K_2(request.newBuilder());
        }
    }
}
