/*
 * Subcomponent that injects SearchActivity using the view-model map entry from SearchVmModule; it
 * takes no builder input.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SearchVmModule::class])
interface SearchComponent {

    fun inject(activity: SearchActivity)

}
