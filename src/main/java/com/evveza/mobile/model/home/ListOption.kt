/*
 * Plain data holder for an option name, its value and an Int amount; it is not Parcelable.
 */
package com.evveza.mobile.model.home

data class ListOption(
    val OptionName: String,
    val OptionValue: String,
    val GiaCongThem: Int
)
