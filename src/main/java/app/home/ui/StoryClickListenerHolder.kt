/*
 * Wraps a callback taking a String and a Truyen, exposed through @JvmField.
 */
package app.home.ui

import com.evveza.mobile.model.home.Truyen

class StoryClickListenerHolder(
    @JvmField val onStoryClick: (String, Truyen) -> Unit
)
