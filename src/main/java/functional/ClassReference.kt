/*
 * A declaration container that also exposes its underlying Java class.
 */
package functional

import reflection.ClassBasedDeclarationContainer

interface ClassReference : ClassBasedDeclarationContainer {
    val jClass: Class<*>
}
