/*
 * Same two-step wrapper as BlockCoroutine, but built on ContinuationImpl with an explicit
 * coroutine context. The first resume runs the block with the receiver, and the second returns the
 * block's result or rethrows its failure, after which the continuation refuses further resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BlockCoroutineWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * State counter: 0 not started, 1 waiting for the block's result, 2 finished.
     */
    var label = 0

    // Label 0 starts the block; label 1 hands back its result; anything else is a second resume.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Can return COROUTINE_SUSPENDED, in which case the base class waits for the next
                // resume.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
