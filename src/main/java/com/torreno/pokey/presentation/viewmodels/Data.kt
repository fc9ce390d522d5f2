/*
 * Pairs a loading state with an optional result and message.
 */
package com.torreno.pokey.presentation.viewmodels

data class Data<out T>(
    val dataState: DataState,
    val data: T? = null,
    val message: String? = null
)
