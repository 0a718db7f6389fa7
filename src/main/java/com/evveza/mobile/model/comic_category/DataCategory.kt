/*
 * Pairs a list of TruyenInCategory entries with one uriimage string.
 */
package com.evveza.mobile.model.comic_category

data class DataCategory(
    val list: List<TruyenInCategory>,
    val uriimage: String
)
