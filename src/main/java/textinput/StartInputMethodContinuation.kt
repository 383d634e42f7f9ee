package textinput

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StartInputMethodContinuation(
    val scope: ChainedTextInputInterceptor.TextInputScope,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        // Hands this continuation back so the call receives the stored result and the flagged
        // label.
        this.scope.startInputMethod(null, this)
        // the call is always treated as suspended
        return COROUTINE_SUSPENDED
    }
}
