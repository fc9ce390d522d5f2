/*
 * Launch extras: an optional URL and an optional start action.
 */
package com.torreno.pokey.domain.usecases.premium

interface ExtrasAction {
    val url: String?
    val action: StartAction?
}
