/*
 * Joins Mapper and Signal into one T-to-V mapping contract.
 */
package app.data.contract

interface LiveTransform<in T, out V : Any> : Mapper<T, V>, Signal<V>
