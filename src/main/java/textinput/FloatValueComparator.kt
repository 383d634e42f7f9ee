/*
 * Orders two semantics nodes by their orderIndex property.
 */
package textinput

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

class FloatValueComparator : Lambda<Int>(2), Function2<Any?, Any?, Int> {
    /**
     * Each argument must be a SemanticsNode. When the right node has no orderIndex, its weight
     * falls back to ZeroFloatFunction's 0. For example, a left index of 1.5 against a right node
     * without one compares 1.5 with 0, which gives a positive result, so the left node sorts after
     * it.
     */
    override fun invoke(o: Any?, o1: Any?): Int {
        val leftNode = o as SemanticsNode
        val rightNode = o1 as SemanticsNode
        val leftChild = leftNode.config
        val leftWeight = (leftChild.getOrElse(SemanticsProperties.orderIndex, DefaultFloatFunction.INSTANCE) as Number).toFloat()
        val rightChild = rightNode.config
        val rightWeight = (rightChild.getOrElse(SemanticsProperties.orderIndex, ZeroFloatFunction.INSTANCE) as Number).toFloat()
        return leftWeight.compareTo(rightWeight)
    }

    companion object {
        val INSTANCE = FloatValueComparator()
    }
}
