/*
 * Declares the single callback that CallbackWrapperService.onError uses to report error text.
 */
package com.torreno.pokey.data.local.services.interfaces

interface BaseServiceInterface {
    fun logError(error: String)
}
