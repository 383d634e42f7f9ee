/*
 * Abstract f_2 base that keeps the d_2 passed to its constructor, along with a ConcurrentHashMap,
 * an AdConfig and a BaseSignalCollector for subclasses to use.
 */
package com.unity3d.scar.adapter.common;

import app.model.AdConfig;

import signal.collection.BaseSignalCollector;

import java.util.concurrent.ConcurrentHashMap;

public abstract class i_2 implements f_2 {

    public final d_2<j_2> d;

    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public AdConfig c;
    public BaseSignalCollector a;

    public i_2(d_2<j_2> errorFactory) {
        this.d = errorFactory;
    }
}
