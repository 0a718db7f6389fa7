package com.evveza.mobile.model.readcomic

/**
 * A chapter to read: the chapter itself (its content encrypted) and the id of the chapter after it,
 * null for the newest chapter.
 */
data class DataReadComic(
    val currentchap: Currentchap,
    val nextchap: String?
)
