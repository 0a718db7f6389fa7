/*
 * Wraps a callback that takes two String arguments.
 */
package app.home.ui

class SeeMoreClickListenerHolder(
    val clickSeemoreListener: (String, String) -> Unit
)
