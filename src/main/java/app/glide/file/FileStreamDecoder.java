/*
 * A decoder that accepts every source, because a() returns true whatever the options. b casts the
 * source to File and wraps it in a FileResource, ignoring width, height and options.
 */
package app.glide.file;

import J4.i_2;
import J4.k_2;

import L4.w_2;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileStreamDecoder implements k_2 {

  @Override
  public final boolean a(@NonNull Object source, @NonNull i_2 options)
          throws IOException {
    return true;
  }

  @Override
  public final w_2 b(
          @NonNull Object source,
          int width,
          int height,
          @NonNull i_2 options)
          throws IOException {
    return new FileResource((File) source);
  }
}
