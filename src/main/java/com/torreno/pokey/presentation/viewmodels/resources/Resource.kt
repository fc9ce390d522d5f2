/*
 * Pairs a load status with optional data and an optional message.
 */
package com.torreno.pokey.presentation.viewmodels.resources

data class Resource<T>(
        val status: ResourceState,
        val data: T?,
        val message: String?)
