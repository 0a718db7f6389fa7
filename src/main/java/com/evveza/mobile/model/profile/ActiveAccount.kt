/*
 * Holds one non-null token string as an immutable value with data-class equality and copy.
 */
package com.evveza.mobile.model.profile

data class ActiveAccount(
val token: String
)
