/*
 * Holds a home collection entry: integer id, name and image string.
 */
package com.evveza.mobile.model

data class HomeCollection(val id: Int, val name: String, val image: String)
