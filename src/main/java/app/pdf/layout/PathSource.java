/*
 * Supplies a non-null path string and checks whether a value is accepted.
 */
package app.pdf.layout;

import androidx.annotation.NonNull;

public interface PathSource {
   @NonNull
    String get();

   boolean accepts(@NonNull String value);
}
