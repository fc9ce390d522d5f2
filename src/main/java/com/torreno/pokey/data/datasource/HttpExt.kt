/*
 * Executes a Retrofit call synchronously, throwing HttpException unless the status is 2xx.
 */
package com.torreno.pokey.data.datasource

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

fun <T> Call<T>.executeHttp(): Response<T> {
    val response = this.execute()
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response
}
