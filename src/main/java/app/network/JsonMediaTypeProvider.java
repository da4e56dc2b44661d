/*
 * Returns the result of parsing "application/json" from invoke. A single shared INSTANCE serves
 * JsonConverterHolder.
 */
package app.network;

import A8.j_2;

public final class JsonMediaTypeProvider extends j_2 implements z8.a_2 {
    public static final JsonMediaTypeProvider INSTANCE = new JsonMediaTypeProvider(0);

    public JsonMediaTypeProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return I7.d_2.g("application/json");
    }
}
