/*
 * Declares one method that injects a ShortVideoActivity; Hilt_ShortVideoActivity casts its
 * component to this type.
 */
package com.lorvibex.presentation.shortvideo;

public interface ShortVideoActivity_GeneratedInjector {
  void injectShortVideoActivity(ShortVideoActivity shortVideoActivity);
}
