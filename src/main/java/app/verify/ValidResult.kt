/*
 * Wraps a float as a Result whose getValue returns it cast to T.
 */
package app.verify

class ValidResult<T>(
    @JvmField val value: Float,
    val verificationMode: KeywordClickHandler,
    val logger: AdError2
) : Result<T>() {
    val tag: String = "H"

    override fun getValue(): T {
        return value as T
    }
}
