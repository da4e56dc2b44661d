package Z8;

import e9.f_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Name the code uses for OkHttp's {@link Interceptor}: implementors give a = intercept. */
public interface C_2 extends Interceptor {
    P_2 a(f_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new f_2(chain)).response;
    }
}
