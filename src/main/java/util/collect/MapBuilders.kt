package util.collect

import java.util.Collections

open class MapBuilders : MapBuilderBase() {
    companion object {
        @JvmStatic
        fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAllPairs(map: M): M {
            for ((key, value) in this) {
                map.put(key, value)
            }
            return map
        }

        @JvmStatic
        fun <K, V> Iterable<Pair<K, V>>.toMapFromPairs(): Map<K, V> {
            // Any receiver that is not a Collection throws ClassCastException here.
            val collection = this as Collection<Pair<K, V>>
            return when (collection.size) {
                0 -> emptyMap()
                1 -> {
                    // The single-element case also requires a List.
                    val pair = (this as List<Pair<K, V>>)[0]
                    Collections.singletonMap<K, V>(pair.first, pair.second)
                }
                else -> putAllPairs(LinkedHashMap<K, V>(mapCapacity(collection.size)))
            }
        }

        @JvmStatic
        fun <K, V> Map<out K, V>.toMapCopy(): Map<K, V> = when (size) {
            0 -> emptyMap()
            1 -> toSingletonMap()
            else -> LinkedHashMap(this)
        }

    }

}
