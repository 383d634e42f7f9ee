package com.lorvibex.data.helper;

import json.m_2;
import json.n_2;
import json.o_2;

import java.lang.reflect.Type;

/**
 * Holds no state and passes its arguments unchanged to GsonProvider.deserialize, which does all
 * the work.
 */
public final class GsonDeserializer implements n_2 {
    @Override
    public final Object deserialize(o_2 jsonElement, Type type, m_2 context) {
        return GsonProvider.deserialize(jsonElement, type, context);
    }
}
