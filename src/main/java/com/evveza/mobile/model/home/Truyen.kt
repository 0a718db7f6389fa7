package com.evveza.mobile.model.home

/**
 * Equality compares all six fields, not storyID alone.
 */
data class Truyen(
    val storyID: String,
    val storyName: String,
    val StoryNameK: String,
    val storyImage: String,
    val storyTitleLastChap: String,
    val StoryUpdateTime: String
)
