/*
 * Stateless mapper that passes each NonceEntity to UserServiceImpl.getNonceString and returns its
 * result.
 */
package com.lorvibex.domain.service;

import com.lorvibex.data.entity.NonceEntity;

import kotlin.jvm.functions.Function1;

public final class NonceFunction implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return UserServiceImpl.getNonceString((NonceEntity)object);
    }
}
