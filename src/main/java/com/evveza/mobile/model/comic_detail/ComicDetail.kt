/*
 * Bundles a Story with its first chapter, a comment count, top comments and a bookmark flag.
 */
package com.evveza.mobile.model.comic_detail

import com.evveza.mobile.comment.viewmodel.CommentItem
import java.util.ArrayList

data class ComicDetail(
    val story: Story,
    val firstchap: Firstchap,
    val numcomment: Int,
    val topcomment: ArrayList<CommentItem>,
    val isBookmarked: Boolean
)
