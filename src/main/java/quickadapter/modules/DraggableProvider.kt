/*
 * Contract for an adapter to hand out its DraggableModule.
 */
package quickadapter.modules

interface DraggableProvider {
    fun getDraggableModule(): DraggableModule
}
