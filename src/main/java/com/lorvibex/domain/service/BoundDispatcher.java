/*
 * Works as a one-argument function whose body is picked by kind, passing the two values captured
 * at construction together with the call argument to one of two static targets.
 */
package com.lorvibex.domain.service;

import Q0.AdError2;

import com.lorvibex.domain.repository.BackupStatus;
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section.PurchaseHistorySearchListKt;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 番号ごとに異なるラムダ本体へ、2 つの捕捉値と共に振り分ける。
 */
public final class BoundDispatcher implements Function1 {
  /**
   * Only 0 routes to restoreFromBackupAt; any other value, including negatives, takes the default
   * branch.
   */
  public final int kind;

  /**
   * Cast to UserServiceImpl when kind is 0 and to AdError2 otherwise; a wrong type fails with
   * ClassCastException only when invoke runs.
   */
  public final Object first;

  public final Object second;

  public BoundDispatcher(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke(Object obj) {
    switch(this.kind) {
      case 0:
        Date date = (Date)obj;
        return UserServiceImpl.restoreFromBackupAt((UserServiceImpl)this.first, (BackupStatus.Exist)this.second, date);
      default:
        // The argument is unboxed from Integer, so a null argument on this branch throws
        // NullPointerException.
        int i = (Integer)obj;
        return PurchaseHistorySearchListKt.itemAt(((AdError2)this.first), (Function0)this.second, i);
    }
  }
}
