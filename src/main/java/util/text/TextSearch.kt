package util.text

/**
 * Open class that adds no members to TextSearchBase.
 */
open class TextSearch : TextSearchBase()
