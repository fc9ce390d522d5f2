/*
 * Every log overload funnels into outputLog, which fills in the default tag and a Crashlytics flag
 * of true when the caller does not give them.
 */
package com.quatera.kenshilib.utils

class Debug {
    companion object {
        private const val DEFAULT_TAG = "KENSHI_LOG"

        fun log(msg: String){
            log(DEFAULT_TAG, msg)
        }

        /**
         * Only this overload and the four-argument one let a caller turn the Crashlytics flag off.
         */
        fun log(msg: String, doSendToCrashlytics: Boolean) {
            log(DEFAULT_TAG, msg, doSendToCrashlytics)
        }

        fun log(tag: String, msg: String){
            log(tag, msg, true)
        }

        fun log(tag: String, msg: String, doSendToCrashlytics: Boolean){
            outputLog(tag, msg, doSendToCrashlytics)
        }

        // Log output is disabled; messages are discarded.
        private fun outputLog(a_tag: String?, a_text: String?, doSendToCrashlytics: Boolean){
        }
    }
}
