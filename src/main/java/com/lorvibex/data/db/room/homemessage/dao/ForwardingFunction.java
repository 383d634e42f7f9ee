/*
 * A Kotlin Function1 whose invoke passes its one argument, together with the stored target and
 * argument, to one of two static methods chosen by kind.
 */
package com.lorvibex.data.db.room.homemessage.dao;

import com.lorvibex.domain.service.StoreBookshelfServiceImpl;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which call it forwards to. */
public final class ForwardingFunction implements Function1 {
  public final int kind;

  public final Object target;

  public final Object argument;

  public ForwardingFunction(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object invoke(final Object p1) {
    // Kind 0 treats p1 as the continuation for the home message update. Every other kind treats p1
    // as a Date for the bookshelf check. If a field holds the wrong type, the cast throws
    // ClassCastException.
    switch(kind) {
      case 0:
        return HomeMessageDao_Impl.forwardUpdateHomeMessages((HomeMessageDao_Impl)target, (List)argument, (Continuation)p1);
      default:
        return StoreBookshelfServiceImpl.checkExpiredBookVolumeAt((StoreBookshelfServiceImpl)target, (String)argument, (Date)p1);
    }
  }
}
