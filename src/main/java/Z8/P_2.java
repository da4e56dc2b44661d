package Z8;

import okhttp3.Response;

/** Name the code uses for OkHttp's {@link Response}: holds the response an interceptor returns. */
public final class P_2 {
    public final Response response;

    public P_2(Response response) {
        this.response = response;
    }
}
