/*
 * Holds the last value assigned through Kotlin property delegation, in a public field.
 */
package delegates

import kotlin.reflect.KProperty

class ValueDelegate<T : Any> {
    @JvmField
    var value: T? = null

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
