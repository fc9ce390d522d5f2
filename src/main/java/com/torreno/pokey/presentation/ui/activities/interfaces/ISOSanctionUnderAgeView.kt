/*
 * Under-age sanction screen callbacks: set up the view, go to login, or open a conditions or email
 * link.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface ISOSanctionUnderAgeView {
    fun initView()
    fun openLoginActivity()
    fun openConditions(url: String)
    fun openSendEmail(url: String)
}
