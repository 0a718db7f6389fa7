/*
 * Bundles a list load's outcome with its items. Only isSuccess has no default, so every caller
 * must set it.
 */
package com.evveza.mobile.app.network

data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    var listData: ArrayList<T> = ArrayList()
)
