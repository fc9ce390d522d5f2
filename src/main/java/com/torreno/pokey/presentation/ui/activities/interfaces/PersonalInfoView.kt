/*
 * Personal info screen contract: setting the name, surname and second surname, a mandatory label
 * and a progress button, plus state and update-success callbacks carrying PIIUi.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.viewmodels.states.account.PersonalInfoState

interface PersonalInfoView {
    fun initView()
    fun setName(name: String)
    fun setSurname(surname: String)
    fun setSecondSurname(secondSurname: String)
    fun setMandatoryLabel()
    fun updateState(state: PersonalInfoState)
    fun updatePiiSuccess(pii: PIIUi)
    fun showProgressButton()
    fun hideProgressButton()
    fun setPersonalInfo(pii: PIIUi)
}
