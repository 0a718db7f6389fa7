/*
 * Immutable data class holding one message string, with value-based equality.
 */
package com.evveza.mobile.model

data class MyBaseModelWithData(val message: String)
