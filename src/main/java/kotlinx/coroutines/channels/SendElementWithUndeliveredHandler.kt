package kotlinx.coroutines.channels

import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlin.coroutines.CoroutineContext

/**
 * Same as SendElement, but undeliveredElement also runs the undelivered callback on the element.
 */
class SendElementWithUndeliveredHandler<E>(
    element: E,
    continuation: kotlinx.coroutines.CancellableContinuation<in Unit>,
    onUndelivered: Function1<in E, Unit>
) : SendElement<E>(element, continuation) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onUndeliveredElement: Function1<E, Unit> = onUndelivered as Function1<E, Unit>

    /**
     * The callback runs only when the super call succeeds.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }

    override fun undeliveredElement() {
        val context: CoroutineContext = cont.context
        // A non-null result is passed to handleCoroutineException with the continuation's context
        // instead of being thrown here.
        val exception: UndeliveredElementException? = callUndeliveredElementCatchingException(onUndeliveredElement, pollResult, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}
