package textinput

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
        // the call's own result, a value or the suspension marker, is passed on
        return this.scope.startInputMethod(null, this)
    }
}
