package i7

import g7.b0
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Same as u_2, but oOOooOo also runs the undelivered callback on the element.
 */
class v_2<E>(
    element: E,
    continuation: g7.f_2<in n6.j_2>,
    onUndelivered: w6.k_2<in E, n6.j_2>
) : u_2<E>(element, continuation) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ooOOooo: w6.k_2<E, n6.j_2> = onUndelivered as w6.k_2<E, n6.j_2>

    /**
     * The callback runs only when the super call succeeds.
     */
    override fun OOOOOoo(): Boolean {
        if (!super.OOOOOoo()) return false
        oOOooOo()
        return true
    }

    override fun oOOooOo() {
        val context: p6.e_2 = OOoOooo.context
        // A non-null result is passed to s2.g_2 with the continuation's context instead of being
        // thrown here.
        val exception: UndeliveredElementException? = b0.OooOooo(ooOOooo, oOoOooo, null)
        if (exception != null) {
            s2.g_2.OooOooo(context, exception)
        }
    }
}
