/*
 * Wraps a block taking a receiver and a continuation as a two-step restricted continuation. The
 * first resume runs the block. If the block suspends, the second resume returns its result, which
 * the base class passes on to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockCoroutine(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: (Any?, Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * State counter: 0 not started, 1 waiting for the block's result, 2 finished.
     */
    var label = 0

    // Label 0 starts the block; label 1 hands back its result; anything else is a second resume.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed in at start, so the block never runs on a failed
                // start.
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                // A failure delivered while suspended is rethrown here and reaches completion as
                // an exception.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
