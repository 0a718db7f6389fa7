/*
 * Holds one video record as an immutable value, and its equality compares all nine properties,
 * including the VideoLikeUser list.
 */
package com.evveza.mobile.model.home

data class VideoHome(
    val VideoName: String,
    val VideoView: Int,
    val VideoLink: String,
    val VideoLikeUser: List<String>,
    val VideoPostDate: String,
    val VideoLike: Int,
    val VideoImage: String,
    val Id: String,
    val MongoId: String
)
