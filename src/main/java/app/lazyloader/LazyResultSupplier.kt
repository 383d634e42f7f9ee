package app.lazyloader

import activity.BackDispatcher
import dagger.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import listing.ListPairHolder

/**
 * kind picks the action: 0 returns the provider's value, 1 dispatches back and yields Unit, any
 * other kind reads the list.
 */
class LazyResultSupplier(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? = when(kind) {
    0 -> (target as ValueProvider).provideValue()
    1 -> {
      (target as BackDispatcher).dispatchBack()
      Unit
    }
    // Falls back to a fresh mutable list when the lazy pair or its first element is missing
    else -> ((target as ListPairHolder).lazyPair as Lazy<Pair<*, *>?>).get()?.first as List<Any?>? ?: ArrayList<Any?>()
  }
}
