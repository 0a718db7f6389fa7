/*
 * Contract for an adapter to hand out its LoadMoreModule.
 */
package quickadapter.modules

interface LoadMoreProvider {
     fun getLoadMoreModule(): LoadMoreModule
}
