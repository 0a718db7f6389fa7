package com.evveza.mobile.model.comic_detail

import com.evveza.mobile.comment.viewmodel.CommentItem

/**
 * Views, flags and times are Strings here and numberUserFollow is the only Int, so parse before
 * comparing or counting.
 */
data class Story(
    val storyID: String,
    val storyName: String,
    val storyImage: String,
    val storyDescription: String,
    val IsDisplay: String,
    val isFull: String,
    val storyUpdateTime: String,
    val StoryTitleLastChap: String,
    val storyTheLoai: List<StoryTheLoai>,
    val NameKLastChap: String,
    val StoryNameK: String,
    val storyView: String,
    val StoryViewInDay: String,
    val StoryViewInWeek: String,
    val numberUserFollow: Int,
    val isBookmarked: Boolean,
    val topcomment: List<CommentItem>
)
