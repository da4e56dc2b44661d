/*
 * Hands callers the AuthStatus KSerializer by reading the lazily held value in
 * AuthStatusSerializers and casting it.
 */
package com.welrotix.smartstaffcommon.enums;

import kotlinx.serialization.KSerializer;

import serializers.AuthStatusSerializers;

public final class AuthStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) AuthStatusSerializers.serializerLazy.getValue();
    }
}
