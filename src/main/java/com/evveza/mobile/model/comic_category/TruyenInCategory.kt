/*
 * Describes one story in a category listing as an immutable record of names, counts, string lists
 * and flags, all declared non-null.
 */
package com.evveza.mobile.model.comic_category

/**
 * Some is-prefixed fields are Int (isDisplay, isFull, isKhuyenKhichDoc) rather than Boolean like
 * isCraw and isShowInApp; the generated equals, hashCode and copy span all thirty-one properties.
 */
data class TruyenInCategory(
    val menuID: Int,
    val storyName: String,
    val storyImage: String,
    val storyDescription: String,
    val storyUpdateTime: String,
    val storyUpdateTimeTick: Int,
    val isDisplay: Int,
    val isFull: Int,
    val isKhuyenKhichDoc: Int,
    val storyLastChap: Int,
    val storyTitleLastChap: String,
    val storyTheLoai: List<String>,
    val storyAuthor: List<String>,
    val storyNhomDich: List<String>,
    val starRate: Int,
    val listUserRate: List<String>,
    val storyMark: Int,
    val nameKLastChap: String,
    val Keywordword: String,
    val storyView: Int,
    val numberUserFollow: Int,
    val storyCreateID: String,
    val storyCreateType: String,
    val storyViewInDay: Int,
    val storyViewInWeek: Int,
    val tags: String,
    val storyNameK: String,
    val isCraw: Boolean,
    val isShowInApp: Boolean,
    val id: String,
    val mongoId: String,
)
