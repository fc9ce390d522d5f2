/*
 * Error-log payload with device details; platform defaults to ANDROID, so omitting it requires
 * naming the later arguments.
 */
package com.torreno.pokey.data.entity

data class LogErrorBody(
    var message: String,
    var logLevel: String,
    var platform: String? = "ANDROID",
    var panelistId: String?,
    var model: String,
    var appVersion: String,
    var os: String,
)
