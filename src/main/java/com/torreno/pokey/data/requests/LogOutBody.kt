/*
 * A data class that wraps one installation id string, so it gets generated equals and copy.
 */
package com.torreno.pokey.data.requests

data class LogOutBody(var installationId: String)
