/*
 * Pairs a CategoryID with a categoryName; Story.storyTheLoai holds a list of these.
 */
package com.evveza.mobile.model.comic_detail

data class StoryTheLoai(
    val CategoryID: String,
    val categoryName: String
)
