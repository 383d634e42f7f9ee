/*
 * Runnable that performs one action on its target, selected by kind: kinds 0 to 3 have their own
 * branches and any other value takes the default. Kind 1 reads a stream chunk by chunk, reposting
 * itself to the pump's handler after each successful read until the stream ends or a read fails.
 * Kind 2 compares the current proxy-retention setting with a stored preference and may request
 * proxied notification data. The target must have the type its kind casts to, or run() throws
 * ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.w1_2;

// kind selects which action run() performs on the target.
public final class DeferredActionRunnable implements Runnable {

   public final int kind;

   public final Object target;

   /**
    * Any kind outside 0 to 3 falls through to the default branch, which casts the target to w1_2.
    */
   public DeferredActionRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public DeferredActionRunnable(ListenerRegistry.ReasonEntry entry, messaging.InAppContent content, outcomes.Outcome.Reason reason) {
      this.kind = 0;
      this.target = entry;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ListenerRegistry.ReasonEntry entry = (ListenerRegistry.ReasonEntry)this.target;
         entry.getClass();
         throw (NullPointerException)null;
      case 1:
         // Each pass allocates a fresh 8192-byte buffer, so a sink that keeps the array it
         // receives is not overwritten by a later read.
         byte[] buffer = new byte[8192];
         streaming.StreamPump pump = (streaming.StreamPump)this.target;
         results.ReadResult result = pump.reader.read(buffer);
         streaming.StreamSink sink = pump.sink;
         // A failed read reports its error and closes the pump, and a negative count ends the
         // stream. Any count of zero or more is delivered, and the next read is queued on the
         // handler instead of looping here. For example, reads returning 8192, 100 and then -1
         // produce two onData calls followed by one onEnd.
         if(!result.succeeded) {
            sink.onFailure(result.error);
            pump.close();
         } else {
            int count = (Integer)result.value;
            if(count < 0) {
               sink.onEnd();
               pump.close();
            } else {
               sink.onData(count, buffer);
               pump.handler.post(new DeferredActionRunnable(pump, 1));
            }
         }
         break;
      case 2:
         FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
         Context context = firebaseMessaging.c;
         com.google.firebase.messaging.w_2.a(context);
         // The result of e() is taken once and compared with the stored "proxy_retention" value.
         // This check happens only on Android Q and later.
         boolean enabled = firebaseMessaging.e();
         if(PlatformVersion.isAtLeastQ()) {
            com.google.firebase.messaging.p_2 delegate = firebaseMessaging.d;
            SharedPreferences preferences = com.google.firebase.messaging.y_2.a(context);
            // The retention setting is pushed only when no preference is stored yet or the stored
            // value differs; for example, stored false with enabled true triggers an update.
            if(!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
               delegate.c.setRetainProxiedNotifications(enabled).addOnSuccessListener(new concurrency.InlineExecutor(), new com.google.firebase.messaging.x_2(context, enabled));
            }
         }

         // e() is called again here rather than reusing enabled, so proxied data is requested only
         // if it still returns true at this point.
         if(firebaseMessaging.e()) {
            com.google.firebase.messaging.p_2 delegate2 = firebaseMessaging.d;
            delegate2.c.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g, new handlers.SuccessDispatcher(firebaseMessaging, 5));
         }
         break;
      case 3:
         com.inmobi.media.P_2.b((com.inmobi.media.d_2)this.target);
         break;
      default:
         w1_2.c((w1_2)this.target);
      }

   }
}
