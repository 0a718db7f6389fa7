package com.evveza.mobile.model.comic_detail

import com.evveza.mobile.comment.viewmodel.CommentItem

/**
 * Views, flags and times are Strings here and NumberUserFollow is the only Int, so parse before
 * comparing or counting.
 */
data class Story(
    val StoryID: String,
    val StoryName: String,
    val StoryImage: String,
    val StoryDescription: String,
    val IsDisplay: String,
    val IsFull: String,
    val StoryUpdateTime: String,
    val StoryTitleLastChap: String,
    val StoryTheLoai: List<StoryTheLoai>,
    val NameKLastChap: String,
    val StoryNameK: String,
    val storyView: String,
    val StoryViewInDay: String,
    val StoryViewInWeek: String,
    val NumberUserFollow: Int,
    val isBookmarked: Boolean,
    val topcomment: List<CommentItem>
)
