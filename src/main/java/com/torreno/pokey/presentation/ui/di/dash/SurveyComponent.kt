/*
 * Dagger subcomponent for the survey fragment. Its builder takes the SurveyFragmentView, and
 * inject fills SurveyFragment from SurveyFragmentModule and the parent bindings.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.presentation.ui.fragments.SurveyFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [SurveyFragmentModule::class])
interface SurveyComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun viewContract(view: SurveyFragmentView): Builder

        fun build() : SurveyComponent
    }

    fun inject(fragment: SurveyFragment)

}
