/*
 * Class reference whose identity is the wrapped Java class: references with the same jClass are
 * equal and have equal hash codes.
 */
package functional

class ClassReferenceImpl(override val jClass: Class<*>, moduleName: String) : ClassReference {

    override fun equals(other: Any?): Boolean =
        other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " " +
        "(Kotlin reflection is not available)"
}
