/*
 * Callback interface whose only method receives a v_2 state snapshot.
 */
package app.executors;

import L5.v_2;

public interface Listener {

  void onEvent(v_2 stateSnapshot);
}
