/*
 * Carries one message string as the result of a charge request.
 */
package com.evveza.mobile.napxu.viewmodel

data class NapxuModel(
    val message: String
)
