/*
 * Adapts two callbacks to Kotlin's Function1. kind selects which static method invoke forwards to,
 * and target and the argument are cast to that method's types.
 */
package com.lorvibex.domain.service;

import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceCallbackAdapter implements Function1 {
    
    public final int kind;
    
    public final Object target;
    
    public ServiceCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(Object v) {
        // Kind 0 needs a UserServiceImpl target and a Unit argument. Any other kind is treated as
        // an EditPasswordViewModel with a Throwable, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return UserServiceImpl.doTasksAfterLoginCompletion((UserServiceImpl) this.target, (Unit)v);
            default:
                return EditPasswordViewModel.handleError((EditPasswordViewModel) this.target, (Throwable)v);
        }
    }
}
