/*
 * Fills a donation objective detail: one init call gets the whole DonationObjectiveKt, and three
 * setters take plain Ints for progress, goal and people count.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt

interface DonationObjectiveDetailView {

    fun initDonationObjectiveInfo(donationObjective: DonationObjectiveKt)
    fun setDonationObjectiveProgress(progress: Int)
    fun setDonationObjectiveTotalGoal(totalGoal: Int)
    fun setDonationObjectiveTotalPeople(totalPeople: Int)
}
