package com.torreno.pokey.data.local.services.presenter

interface DortelorResumePresenter {
    /**
     * Only the boot-completed and "ResumeDortelorAlarm" actions can start the SDK; any other
     * action is just logged.
     */
    fun initAndStartDortelor(action: String)
    fun onDestroy()
}
