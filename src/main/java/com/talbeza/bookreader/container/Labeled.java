/*
 * Interface for types that expose a text label, annotated as non-null.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

public interface Labeled {
  @NonNull String getLabel();
}
