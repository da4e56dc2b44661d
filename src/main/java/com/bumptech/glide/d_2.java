package com.bumptech.glide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.common.primitives.Ints;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Modifier;
import java.util.Collection;

import kotlin.Pair;

/**
 * Name the code uses for an R8-merged class. As a class it is Gson's {@link UnsafeAllocator}
 * (R = newInstance; the reflective invokers extend it). Its static members: h = one step of a
 * data class hashCode, o = bundleOf(pairs), l = the allocator's check that a class can be
 * instantiated, p0 = Guava Ints.toArray.
 */
public abstract class d_2 extends UnsafeAllocator {
    protected d_2() {
    }

    /** newInstance: makes an instance of type without calling its constructor. */
    public abstract Object R(Class type) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T newInstance(Class<T> type) throws Exception {
        return (T) R(type);
    }

    /** One hashCode step: (acc + hash of value, 0 for null) * 31. */
    public static int h(int acc, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    /** bundleOf(pairs); a pair may be a Kotlin Pair, the code's pair ({@link m8.g_2}) or a Map.Entry. */
    @SuppressWarnings("unchecked")
    public static Bundle o(Object... pairs) {
        Pair<String, ?>[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object[] parts = m8.g_2.parts(pairs[i]);
            kotlinPairs[i] = new Pair<>((String) parts[0], parts[1]);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }

    /** Throws UnsupportedOperationException when type is an interface or an abstract class. */
    public static void l(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }

    /** Ints.toArray(numbers). */
    public static int[] p0(Collection<? extends Number> numbers) {
        return Ints.toArray(numbers);
    }
}
