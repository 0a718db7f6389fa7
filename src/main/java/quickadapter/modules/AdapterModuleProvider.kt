/*
 * Contract for an adapter to hand out its AdapterModule instance.
 */
package quickadapter.modules

interface AdapterModuleProvider {
    fun getAdapterModule(): AdapterModule
}
