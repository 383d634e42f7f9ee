/*
 * An empty interface that declares no methods.
 */
package com.talbeza.bookreader.container;

public interface MarkerInterface {
}
