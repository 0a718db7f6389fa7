// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The first type argument, in this class's chain of generic superclasses, that is a subclass of bound. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.typeArgument(bound: Class<T>): Class<T> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}

/** A binding made by the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
fun <B> Class<B>.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B
