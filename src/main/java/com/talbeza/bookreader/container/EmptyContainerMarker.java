/*
 * Declares an empty final class in the container package, with no fields, methods or behavior.
 */
package com.talbeza.bookreader.container;

public final class EmptyContainerMarker {

}
