package com.evveza.mobile.model.quametra

/**
 * The gifts that can be sent to a story.
 */
data class QuameTra(
    val listItem: ArrayList<QuaTangItem>
)
