/*
 * Declares an open subclass of ListBuilderBase that adds no members of its own.
 */
package util.collect

open class ListBuilder : ListBuilderBase()
