/*
 * Bundles a nullable panelist id, a nullable updates list and an installationIdStatus that has a
 * default.
 */
package com.torreno.pokey.data.responses.login

class LoginResponse(
        var panelistId: String?,
        var updates: List<UpdatesMessagesEntity>?,
        var installationIdStatus: String = "")
