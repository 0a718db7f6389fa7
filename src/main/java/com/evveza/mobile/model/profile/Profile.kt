/*
 * An immutable record of one user's profile, made of string fields and two boolean flags.
 */
package com.evveza.mobile.model.profile

/**
 * Only TenTaiKhoan, SoDienThoai and DiaChi have defaults, and only SoDienThoai and DiaChi accept
 * null.
 */
data class Profile(
    val userID: String,
    val TenTaiKhoan: String="",
    val SoDienThoai: String? = "",
    val DiaChi: String? = "",
    val AnhDaiDien: String,
    val KinhNghiem: String,
    val tinhThach: String,
    val DanhHieu: String,
    val MauDanhHieu: String,
    val KhungDanhHieu: String,
    val isVip: String,
    val daXacThuc: Boolean,
    val isLocked: Boolean
)
