/*
 * Pairs an AuthorID with an AuthorName, both held as plain Strings.
 */
package com.evveza.mobile.model.comic_detail

data class StoryAuthor(
    val AuthorID: String,
    val AuthorName: String
)
