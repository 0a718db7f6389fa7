/*
 * Holds one HttpRequestManger, created on first access; lazy synchronizes that creation.
 */
@file:JvmName("HttpRequestMangerKt")

package com.evveza.mobile.app.network

val HttpRequestCoroutine by lazy { HttpRequestManger() }
