/*
 * Pairs an Id with a Name, both Strings, held in ComicDetail.firstchap.
 */
package com.evveza.mobile.model.comic_detail

data class Firstchap(
    val Id: String,
    val Name: String
)
