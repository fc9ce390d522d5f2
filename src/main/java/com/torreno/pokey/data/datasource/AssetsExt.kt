/*
 * Reads a named asset into one string, closing the stream afterwards.
 */
package com.torreno.pokey.data.datasource

import android.content.res.AssetManager

fun AssetManager.readFile(fileName: String) = open(fileName)
    .bufferedReader()
    .use { it.readText() }
