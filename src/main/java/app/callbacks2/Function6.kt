/*
 * Function interface type with six contravariant parameters; declares no invoke method itself.
 */
package app.callbacks2

public interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
