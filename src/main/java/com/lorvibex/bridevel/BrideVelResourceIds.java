/*
 * Has no members, and its private constructor prevents any instance from being created.
 */
package com.lorvibex.bridevel;

public final class BrideVelResourceIds {
  private BrideVelResourceIds() {
  }
}
