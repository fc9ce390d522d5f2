/*
 * Fills a donation unit detail: one init call gets the whole DonationUnitKt, plus setters for the
 * icon URL and an Int progress.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt

interface DonationUnitDetailView {

    fun initDonationUnitInfo(donationUnit: DonationUnitKt)
    fun setDonationUnitIcon(iconUrl: String)
    fun setDonationUnitProgress(progress: Int)
}
