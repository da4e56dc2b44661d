/*
 * Zero-argument Kotlin function that returns the NavItemNameSerializer singleton; NavItemName
 * passes INSTANCE as the initializer of its lazily cached serializer.
 */
package com.welrotix.saathi.data.models.others;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

import serializers.NavItemNameSerializer;

final class CachedSerializerSupplier extends Lambda implements Function0 {
    public static final CachedSerializerSupplier INSTANCE = new CachedSerializerSupplier();

    @Override
    public final KSerializer invoke() {
        return NavItemNameSerializer.INSTANCE;
    }

    public CachedSerializerSupplier() {
        // Arity 0, matching the no-argument invoke().
        super(0);
    }
}
