/*
 * Immutable record nested in Topcomment: two string fields and two integers.
 */
package com.evveza.mobile.model.comic_detail

data class UserLevel(
    val DangCapName: String,
    val TriKinhNghiem: Int,
    val CongHienYeuCau: Int,
    val Id: String
)
