package kotlinx.coroutines.channels

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol
import kotlin.createFailure

open class SendElement<E>(
    @JvmField val pollResult: E,
    continuation: CancellableContinuation<in Unit>
) : Send() {
    /**
     * The cast only drops the in-projection; the stored continuation is only ever given Unit
     * values here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cont: CancellableContinuation<Unit> = continuation as CancellableContinuation<Unit>

    final override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        // A null result means nothing was claimed, so null is returned and otherOp is not touched.
        if (cont.tryResume(Unit, otherOp?.desc) == null) {
            return null
        }
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }

    final override fun toString(): String =
        javaClass.simpleName + "@" + hexAddress + "(" + pollResult + ")"

    final override fun getPollResult(): E = pollResult

    final override fun completeResumeSend() {
        cont.completeResume()
    }

    final override fun resumeSendClosed(closed: Closed<*>) {
        cont.resumeWith(createFailure(closed.sendException))
    }
}
