/*
 * Carries one story record as an immutable value made of text fields, integer counters and a list
 * of strings, with no logic of its own.
 */
package com.evveza.mobile.model.home

/**
 * Generated equality compares all fourteen properties, so two records with the same Id but
 * different StoryView counts are unequal.
 */
data class Truyenhot(
    val StoryID: String,
    val StoryName: String,
    val StoryImage: String,
    val StoryUpdateTime: String,
    val StoryTitleLastChap: String,
    val NameKLastChap: String,
    val StoryNameK: String,
    val StoryView: Int,
    val StoryTrangChuType: Int,
    val IsKhuyenKhichDoc: Int,
    val StoryTheLoai: List<String>,
    val StoryDescription: String,
    val Id: String,
    val MongoId: String
)
