/*
 * Holds a category's manga list with a total count and a hasMore flag.
 */
package com.evveza.mobile.model.comic_category

import com.evveza.mobile.model.home.Moicapnhat

data class ComicByCategory (
    val hasMore:Boolean,
    val total :Int,
    val manga:ArrayList<Moicapnhat>
)
