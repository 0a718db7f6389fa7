package i7

import g7.b0
import app.heap.w_2

open class u_2<E>(
    @JvmField val oOoOooo: E,
    continuation: g7.f_2<in n6.j_2>
) : s_2() {
    /**
     * The cast only drops the in-projection; the stored continuation is only ever given n6.j_2
     * values here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val OOoOooo: g7.f_2<n6.j_2> = continuation as g7.f_2<n6.j_2>

    final override fun OoOooOo(op: l7.j_2.b_2?): w_2? {
        // A null result means nothing was claimed, so null is returned and op is not touched.
        if (OOoOooo.oOOoooo(n6.j_2.ooooooo, op?.oOooooo) == null) {
            return null
        }
        op?.OOooooo()
        return g7.h_2.ooooooo
    }

    final override fun toString(): String =
        javaClass.simpleName + "@" + b0.OoOooOo(this) + "(" + oOoOooo + ")"

    final override fun OOoooOo(): E = oOoOooo

    final override fun oOoooOo() {
        OOoOooo.oooOooo()
    }

    final override fun ooOooOo(closed: i_2<*>) {
        OOoOooo.resumeWith(b0.OooOOoo(closed.oooOoOo()))
    }
}
