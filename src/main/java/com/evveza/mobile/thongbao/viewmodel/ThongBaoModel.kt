/*
 * One page of notifications with a total count and a more-pages flag.
 */
package com.evveza.mobile.thongbao.viewmodel

data class ThongBaoModel (
    val total: Int,
    val hasMore: Boolean,
    val notification: ArrayList<MyNotification>
)
