/*
 * Immutable value holding one item's strings, integer fields, a string list and nested ListOption
 * entries.
 */
package com.evveza.mobile.model.home

/**
 * Generated equals and hashCode cover all sixteen fields, both lists included.
 */
data class Sanpham(
    val Tensanpham: String,
    val Hinhanh: List<String>,
    val Numberlike: Int,
    val Gioithieu: String,
    val Catename: String,
    val Cateid: String,
    val Luotmua: Int,
    val Anhdaidien: String,
    val Status: Int,
    val Hienthi: Int,
    val Giacu: Int,
    val Gia: Int,
    val Giahoanxu: Int,
    val ListOption: List<ListOption>,
    val Id: String,
    val MongoId: String
)
