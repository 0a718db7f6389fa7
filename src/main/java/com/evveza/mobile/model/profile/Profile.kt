package com.evveza.mobile.model.profile

/**
 * SoDienThoai and DiaChi are nullable but default to "", so an omitted value and an explicit null
 * differ.
 */
data class Profile(
    val UserID: String,
    val TenTaiKhoan: String="",
    val SoDienThoai: String? = "",
    val DiaChi: String? = "",
    val AnhDaiDien: String,
    val KinhNghiem: String,
    val TinhThach: String,
    val DanhHieu: String,
    val MauDanhHieu: String,
    val KhungDanhHieu: String,
    val isVip: String,
    val DaXacThuc: Boolean,
    val isLocked: Boolean
)
