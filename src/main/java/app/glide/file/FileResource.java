/*
 * Wraps a non-null File as a w_2 resource. get returns that same file, c returns its runtime
 * class, getSize reports a fixed 1, and a() has no effect.
 */
package app.glide.file;

import L4.w_2;

import androidx.annotation.NonNull;

import f5.l_2;

import java.io.File;

public final class FileResource implements w_2 {
  @NonNull
  public final File file;

  public FileResource(@NonNull File file) {
    l_2.c(file, "Argument must not be null");
    this.file = file;
  }

  @Override public final void a() {
    // Empty
  }

  @Override @NonNull public final Class<File> c() {
    return (Class<File>) file.getClass();
  }

  @NonNull @Override public final Object get() {
    return file;
  }

  @Override public final int getSize() {
    return 1;
  }
}
