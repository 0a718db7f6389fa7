/*
 * One notification entry: its text and its update time.
 */
package com.evveza.mobile.thongbao.viewmodel

data class MyNotification(
    val Content: String,
    val TimeUpdate: String
)
