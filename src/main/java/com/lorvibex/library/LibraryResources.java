package com.lorvibex.library;

import com.lorvibex.R;

/**
 * Integer resource ids grouped by resource type. The values are fixed constants, not looked up at
 * run time.
 */
public final class LibraryResources {
  /** Private constructor to disable instantiation. */
  private LibraryResources() {}

  /** Resource IDs for layout files. */
  public static final class layout {
    public static final int library_view_progress;

    static {
      library_view_progress = R.layout.library_view_progress;
    }

    private layout() {}
  }

  /** Resource IDs for string resources. */
  public static final class string {
    public static final int library_processing = 2131952265;

    private string() {}
  }

  /** Resource IDs for id resources. */
  public static final class LibraryIds {
    public static final int text_message;

    static {
      text_message = R.id.text_message;
    }

    private LibraryIds() {}
  }
}
