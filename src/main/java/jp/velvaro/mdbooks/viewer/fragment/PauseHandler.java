/*
 * Holds back message handling while paused. When paused is false, handleMessage passes a message
 * straight to the subclass's processMessage. When paused is true, it stores a copy of the message
 * in pendingMessages instead.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.os.Handler;
import android.os.Message;

import java.util.Vector;

//一時停止中に取得したメッセージをキューにためる。
abstract class PauseHandler extends Handler {

  public boolean paused;
  public final Vector<Message> pendingMessages = new Vector<Message>();

  public abstract void processMessage(Message m);

  @Override
  public final void handleMessage(Message m) {
    if (paused) {
      // A copy is queued because the framework recycles the original Message once handleMessage
      // returns, which would clear its contents.
      var message = new Message();
      message.copyFrom(m);
      pendingMessages.add(message);
    } else {
      processMessage(m);
    }
  }

}
