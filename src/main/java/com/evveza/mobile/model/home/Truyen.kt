package com.evveza.mobile.model.home

/**
 * Equality compares all six fields, not StoryID alone.
 */
data class Truyen(
    val StoryID: String,
    val StoryName: String,
    val StoryNameK: String,
    val StoryImage: String,
    val StoryTitleLastChap: String,
    val StoryUpdateTime: String
)
