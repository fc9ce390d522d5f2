/*
 * Unscoped subcomponent that injects FeedbackFragment using FeedbackFragmentVmModule's binding.
 */
package com.torreno.pokey.presentation.ui.di.incentives

import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment

import dagger.Subcomponent

@Subcomponent(modules = [FeedbackFragmentVmModule::class])
interface FeedbackFragmentComponent {
    fun inject(activity: FeedbackFragment)
}
