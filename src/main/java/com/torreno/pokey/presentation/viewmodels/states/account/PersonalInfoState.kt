/*
 * Lists every outcome a personal-info view model can report: field validation errors, a loading
 * marker, failures, and successful loads or updates of personal data, schemas and regions. Being
 * sealed, a `when` expression over it must cover each subtype, so adding one forces every such
 * `when` to handle it. Payload-free cases are singleton objects, while data classes compare by
 * value.
 */
package com.torreno.pokey.presentation.viewmodels.states.account

import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema

sealed class PersonalInfoState {
    data class ErrorField(val label: String) : PersonalInfoState()
    object ErrorUnknownField : PersonalInfoState()
    /**
     * Identifies the field to reset by an integer, unlike ErrorField, which names it by a label
     * string.
     */
    data class RefreshErrorField(val textInputLayout: Int) : PersonalInfoState()
    object ErrorMissingName : PersonalInfoState()
    object ErrorMissingSurname : PersonalInfoState()
    object ErrorFormatName : PersonalInfoState()
    object ErrorFormatSurname : PersonalInfoState()
    object ErrorFormatSurname2 : PersonalInfoState()
    object ErrorMissingCP : PersonalInfoState()
    object ErrorFormatCP : PersonalInfoState()
    data class LoadPiiSuccess(val pii: PIIUi) : PersonalInfoState()
    data class Error(val throwable: Throwable) : PersonalInfoState()
    data class UpdateInfoSuccess(val pii: PIIUi) : PersonalInfoState()
    data class LoadSchemaSuccess(val schemaList: List<Schema>) : PersonalInfoState()
    data class LoadInitialRegionsSuccess(val regionList: List<Region>) : PersonalInfoState()
    /**
     * fromLevel carries an integer level alongside the new region list.
     */
    data class RefreshSchema(val regionList: List<Region>, val fromLevel: Int) : PersonalInfoState()
    /**
     * Delivers personal data and the first region list in a single state, so both arrive together.
     */
    data class LoadInitialRegionsAndPiiSuccess(val pii: PIIUi, val initialRegionList: List<Region>) :
        PersonalInfoState()
    object Loading : PersonalInfoState()
    /**
     * The list is nullable, so a receiver must handle null as well as empty.
     */
    data class LoadRegionValuesSuccess(val regionLevelList: List<RegionLevel>?) : PersonalInfoState()
    object RegionLevelIsCorruptedError : PersonalInfoState()
}
