/*
 * Bundles a token with its Profile so both travel as one immutable value.
 */
package com.evveza.mobile.model.profile

data class UserInfo2(
val token: String,
val profile: Profile
)
