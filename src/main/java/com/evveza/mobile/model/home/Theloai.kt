/*
 * Immutable value pairing three string fields with a list of Truyen.
 */
package com.evveza.mobile.model.home

data class Theloai(
    val TenTheLoai: String,
    val MoTa: String,
    val ID: String,
    val Truyen: List<Truyen>
)
