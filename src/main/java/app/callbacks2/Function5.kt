/*
 * Function interface type with five contravariant parameters; declares no invoke method itself.
 */
package app.callbacks2

public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
