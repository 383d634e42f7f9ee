/*
 * Holds three T_2 instances as final fields, each constructed with the argument 1.
 */
package app.executors;

import d9.T_2;

public final class ExecutorHolder {
  public final T_2 requestQueue = new T_2(1);
  public final T_2 responseQueue = new T_2(1);
  public final T_2 eventQueue = new T_2(1);
}
