/*
 * Turns iterables of pairs, and existing maps, into read-only map copies, using the smallest map
 * form for zero or one entry. Larger inputs go into a LinkedHashMap, which keeps the insertion
 * order.
 */
package util.collect

import java.util.Collections

open class MapBuilders : MapBuilderBase() {
    companion object {
        /**
         * Puts each pair into map in iteration order, so a later duplicate key overwrites an
         * earlier one, and then returns that same map.
         */
        @JvmStatic
        fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAllPairs(map: M): M {
            for ((key, value) in this) {
                map.put(key, value)
            }
            return map
        }

        /**
         * Size is checked before any put, so [("a",1),("a",2)] has size 2, takes the LinkedHashMap
         * branch and ends as a map with the single entry a=2.
         */
        @JvmStatic
        fun <K, V> Iterable<Pair<K, V>>.toMapFromPairs(): Map<K, V> {
            // A receiver that is not a Collection is put into the map pair by pair.
            val collection = this as? Collection<Pair<K, V>> ?: return putAllPairs(LinkedHashMap<K, V>())
            return when (collection.size) {
                0 -> emptyMap()
                1 -> {
                    val pair = first()
                    Collections.singletonMap<K, V>(pair.first, pair.second)
                }
                else -> putAllPairs(LinkedHashMap<K, V>(mapCapacity(collection.size)))
            }
        }

        /**
         * A single entry gives an immutable singleton map, and two or more give a LinkedHashMap
         * copy in the source's order.
         */
        @JvmStatic
        fun <K, V> Map<out K, V>.toMapCopy(): Map<K, V> = when (size) {
            0 -> emptyMap()
            1 -> toSingletonMap()
            else -> LinkedHashMap(this)
        }

    }

}
