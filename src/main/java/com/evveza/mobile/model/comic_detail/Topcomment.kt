/*
 * Immutable record for one comment on a story, with every field a string except the nested
 * UserLevel.
 */
package com.evveza.mobile.model.comic_detail

data class Topcomment(
    val StoryID: String,
    val StoryName: String,
    val LinkUrl: String,
    val UserNameComment: String,
    val UserIdComment: String,
    val IdCommentParent: String,
    val CommentDatePost: String,
    val CommentContent: String,
    val UserLevel: UserLevel,
    val CommentID: String
)
