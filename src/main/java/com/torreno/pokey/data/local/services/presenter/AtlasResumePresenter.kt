/*
 * Declares a presenter with one start action and one teardown call.
 */
package com.torreno.pokey.data.local.services.presenter

interface AtlasResumePresenter {
    fun initAndStartScopesi()

    fun onDestroy()
}
