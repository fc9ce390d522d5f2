/*
 * A data class pairing an old installation id string with a new one.
 */
package com.torreno.pokey.data.requests

data class UpdateInstallationIdBody(var oldInstallationId: String, var newInstallationId: String)
