/*
 * Holds no members, and the private constructor stops outside code from creating instances.
 */
package com.lorvibex.pangle.mediation;

public final class MediationResources {
  private MediationResources() {}
}
