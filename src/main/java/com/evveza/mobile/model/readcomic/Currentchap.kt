/*
 * An immutable record of one chapter, built only from non-null strings with no defaults.
 */
package com.evveza.mobile.model.readcomic

/**
 * ChapPrice, TotalBuy and TotalThanks are typed String, so any arithmetic on them needs parsing
 * first.
 */
data class Currentchap(
    val ChapNumber: String,
    val StoryID: String,
    val StoryName: String,
    val ChapTitle: String,
    val chapContent: String,
    val ChapNameK: String,
    val ChapStatus: String,
    val ChapPostDate: String,
    val chapLinkDown: String,
    val chapThongBao: String,
    val ChapPrice: String,
    val TotalBuy: String,
    val TotalThanks: String,
    val ChapterContent2: String
)
