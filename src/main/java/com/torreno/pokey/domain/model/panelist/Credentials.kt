/*
 * Login credentials holding a version, email and password, with an optional name and panelist id.
 */
package com.torreno.pokey.domain.model.panelist

data class Credentials(val version: Int= 0, val email: String, val password: String,  val name: String = "", val panelistId: String = "")
