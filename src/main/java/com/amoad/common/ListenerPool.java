/*
 * Exposes a public thread-safe queue of T items and an empty Handler interface.
 */
package com.amoad.common;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ListenerPool<T> {

    public final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    public interface Handler<T> {
    }
}
