/*
 * Holds a counter, which a() increments under the instance lock, and a stored runner reference.
 */
package com.unity3d.scar.adapter.common;

import signal.collection.BaseSignalCollector;

public final class a_2
{
  public int a = 0;
  public BaseSignalCollector.SignalCallbackRunner b;

  public final synchronized void a () {
    this.a++;
  }
}
