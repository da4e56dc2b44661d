package Z8;

import okhttp3.Request;

/**
 * Name the code uses for OkHttp's {@link Request.Builder}: holds the builder; c is its header
 * list (c.a(name, value) adds a header), a() builds the request.
 */
public final class K_2 {
    public final Request.Builder builder;
    public final Headers c;

    public K_2(Request.Builder builder) {
        this.builder = builder;
        this.c = new Headers(builder);
    }

    /** build(). */
    public Request a() {
        return builder.build();
    }

    /** The builder's headers as the code reaches them: a = add. */
    public static final class Headers {
        private final Request.Builder builder;

        Headers(Request.Builder builder) {
            this.builder = builder;
        }

        /** addHeader(name, value). */
        public Headers a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }
    }
}
