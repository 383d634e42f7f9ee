/*
 * Wraps the clusters collected in a RequestBuilder, built into an ArrayFixedList at construction.
 */
package app.engage.client;

import app.collect.ArrayFixedList;

public final class Request {

    public final ArrayFixedList clusters;

    public Request(RequestBuilder builder) {
        this.clusters = builder.clusters.build();
    }
}
