/*
 * An open base class that holds one nullable text value, which stays null until it is set.
 */
package model

open class TextHolder  {
    var text: String? = null
}
