/*
 * Keeps one shared k_2, built around JsonMediaTypeProvider.INSTANCE when the class is initialized.
 */
package app.network;

import m8.k_2;

public abstract class JsonConverterHolder {
    // Lazily created "application/json" media type.
    public static final k_2 converter;

    static {
        k_2 lazyHolder = new k_2(JsonMediaTypeProvider.INSTANCE);
        converter = lazyHolder;
    }
}
