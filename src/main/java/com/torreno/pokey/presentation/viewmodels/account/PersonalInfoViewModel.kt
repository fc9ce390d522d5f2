/*
 * Backs a personal-info form: it loads the user's data with its schema, fills the region levels
 * (top region, then sub-regions level by level), keeps the shared `pii` object in step with text
 * edits and spinner picks, saves it, and turns error types into form states. `pii` is assigned
 * only by loadPersonalInfoA's success callback, and every other member that reads it expects that
 * load to have finished first. All Rx work observes on the io scheduler, so results reach the UI
 * through postValue. Subscriptions go into one CompositeDisposable, except the save, which the
 * save use case holds; onCleared disposes both.
 */
package com.torreno.pokey.presentation.viewmodels.account

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.R
import com.torreno.pokey.domain.exceptions.RegionIdEmptyException
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.presentation.extensions.GenericTextWatcher
import com.torreno.pokey.presentation.extensions.SpinnerArrayAdapter
import com.torreno.pokey.presentation.mapper.PersonalInfoModelMapper
import com.torreno.pokey.presentation.mapper.RegionMapper
import com.torreno.pokey.presentation.mapper.SchemaModelMapper
import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.resources.StateLiveData
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.LoadingState
import com.torreno.pokey.presentation.viewmodels.states.account.PersonalInfoState

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

class PersonalInfoViewModel @Inject constructor(
    private val getPersonalInfoUseCase: GetPersonalInfoUseCase,
    private val updatePersonalInfoUseCase: SavePersonalInfoUseCase,
    private val getCountrySchemaUseCase: GetCountrySchemaUseCase,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getSubRegionsUseCase: GetSubRegionsUseCase,
    private val personalInfoModelMapper: PersonalInfoModelMapper,
    private val regionMapper: RegionMapper,
    private val schemaMapper: SchemaModelMapper,
    private val logErrorUseCase: LogErrorUseCase
) : CommonViewModel(),
    GenericTextWatcher.ShippingAddressFormListener,
    SpinnerArrayAdapter.SpinnerListener {

    /**
     * Shared mutable form model; reading it before loadPersonalInfoA succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pii: PIIUi
    val state: MutableLiveData<PersonalInfoState> = StateLiveData()
    /**
     * Drives only the save button's loading indicator, shown by clickSavePersonalInfo and hidden
     * on complete or error.
     */
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    /**
     * Collects the load, schema and region subscriptions so onCleared can cancel any still
     * running.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Loads PII plus schema, stores it, then starts one of two region loads and posts
     * LoadPiiSuccess straight away, so the UI normally gets the PII before the region results
     * arrive.
     */
    fun loadPersonalInfoA() {
        compositeDisposable.add(
            getPersonalInfoUseCase.getPIIWithSchema()
                .doOnSubscribe {
                    // ShowProgress is paired with the HideProgress posted by getRegionValues or
                    // getInitialRegions after their first item.
                    commonStates.postValue(CommonStates.ShowProgress)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        pii = it
                        // An empty first-level value means nothing is stored yet, so the full
                        // top-level list is fetched; otherwise each stored level is resolved to a
                        // descriptor.
                        if (pii.regionLevels[0].regionValue.value == "") {
                            getInitialRegions()
                        } else {
                            getRegionValues(pii.regionLevels)
                        }
                        state.postValue(PersonalInfoState.LoadPiiSuccess(it))
                    },
                    {
                        super.handleError(it)
                        state.postValue(PersonalInfoState.Error(it))
                    })
        )
    }

    // Fills the descriptor of every stored region level, fetching sub-regions for non-free levels
    private fun getRegionValues(regionLevelList: List<RegionLevel>) {

        // Resolves the stored top-level value into a descriptor, then fills deeper levels in order
        // inside map, so the whole chain finishes before one LoadRegionValuesSuccess.
        compositeDisposable.add(
            getRegionsUseCase.get(
                regionLevelList[0].regionValue.value,
                regionLevelList[0].regionValue.realValueType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doAfterNext {
                    // Placed upstream of map, this runs only after map and the subscriber have
                    // handled the item, so progress hides after the success state is posted.
                    commonStates.postValue(CommonStates.HideProgress)
                }
                .map {
                    pii.regionLevels[0].regionValue.regionDescriptor = it
                    // Starts at 1 because level 0 comes from the outer result; each lookup is
                    // keyed on the previous level's value and level. E.g. with levels [province,
                    // city, street(FREE)], the city lookup uses the province's value and level,
                    // and the street gets a built descriptor.
                    for (level in 1 until regionLevelList.count()) {
                        val model = regionLevelList[level]
                        if (model.regionValue.inputType != RegionValue.INPUT.FREE) {
                            // This lookup is waited for, so its descriptor is set before
                            // LoadRegionValuesSuccess is posted, and its error goes to the subscriber below.
                            getSubRegionsUseCase.get(
                                pii.regionLevels[level - 1].regionValue.value,
                                pii.regionLevels[level - 1].level,
                                model.regionValue.value,
                                model.regionValue.realValueType
                            )
                                .map { subRegion ->
                                    pii.regionLevels[level].regionValue.regionDescriptor = subRegion
                                }
                                .ignoreElements().blockingGet()?.let { error -> throw error }
                        } else {
                            // Typed levels get a descriptor wrapping their text and level number
                            // with a null regionList, so there is no list to choose from.
                            pii.regionLevels[level].regionValue.regionDescriptor = RegionDescriptor(
                                regionSelected = Region("", model.regionValue.value, model.level.toInt()), regionList = null
                            )
                        }
                    }
                    // The result is wrapped in a Flowable, so the subscriber unwraps it with
                    // blockingFirst, which returns at once for just().
                    Flowable.just(pii.regionLevels)
                }
                .subscribe(
                    {
                        state.postValue(PersonalInfoState.LoadRegionValuesSuccess(it.blockingFirst()))
                    },
                    {
                        // A RegionIdEmptyException from any level becomes
                        // RegionLevelIsCorruptedError; other errors go only to handleError, with
                        // no PersonalInfoState.Error posted here.
                        if (it is RegionIdEmptyException) {
                            state.postValue(PersonalInfoState.RegionLevelIsCorruptedError)
                        } else {
                            handleError(it)
                        }
                    }
                )
        )
    }


    /**
     * Maps the JSON "type" field to a form state; org.json's get throws if "type" is absent.
     * ExceptionRegionLevel_N points to regionLevels[N-1], so "ExceptionRegionLevel_3" shows
     * regionLevels[2].label, while level 0 has no label and becomes ErrorUnknownField.
     */
    override fun handleLocalError(errorJson: JSONObject) {
        when (val errorType = errorJson.get("type").toString()) {
            "FormatNameException" -> state.postValue(PersonalInfoState.ErrorFormatName)
            "FormatSurname1Exception" -> state.postValue(PersonalInfoState.ErrorFormatSurname)
            "FormatSurname2Exception" -> state.postValue(PersonalInfoState.ErrorFormatSurname2)
            "FormatCodigoPostalException" -> state.postValue(PersonalInfoState.ErrorFormatCP)
            "MissingPanelistNameException" -> state.postValue(PersonalInfoState.ErrorMissingName)
            "MissingPanelistSurnameException" -> state.postValue(PersonalInfoState.ErrorMissingSurname)
            "MissingCodigoPostalException" -> state.postValue(PersonalInfoState.ErrorMissingCP)
            "ExceptionRegionLevel_0" -> state.postValue(PersonalInfoState.ErrorUnknownField)
            "ExceptionRegionLevel_1" -> state.postValue(PersonalInfoState.ErrorField(pii.regionLevels[0].label))
            "ExceptionRegionLevel_2" -> state.postValue(PersonalInfoState.ErrorField(pii.regionLevels[1].label))
            "ExceptionRegionLevel_3" -> state.postValue(PersonalInfoState.ErrorField(pii.regionLevels[2].label))
            "ExceptionRegionLevel_4" -> state.postValue(PersonalInfoState.ErrorField(pii.regionLevels[3].label))
            "ExceptionRegionLevel_5" -> state.postValue(PersonalInfoState.ErrorField(pii.regionLevels[4].label))
            "CoincideProvinciaCodigoPostalException" -> state.postValue(PersonalInfoState.ErrorUnknownField)
            else -> { //API Unknown error
                // Any type not listed falls through to a generic Error state.
                state.postValue(PersonalInfoState.Error(Throwable("API Unknown Error")))
            }
        }
    }

    /**
     * Maps the current pii to the domain model when called and hands it to the use case, which
     * owns this subscription instead of compositeDisposable.
     */
    fun clickSavePersonalInfo() {
        loadingState.postValue(LoadingState.ShowLoadingButton)
        updatePersonalInfoUseCase.execute(object : DisposableObserver<Boolean>() {
            override fun onNext(isSuccess: Boolean) {
                // The emitted Boolean is not checked; any onNext posts UpdateInfoSuccess with the
                // current pii.
                state.postValue(PersonalInfoState.UpdateInfoSuccess(pii))
            }

            override fun onComplete() {
                loadingState.postValue(LoadingState.HideLoadingButton)
            }

            override fun onError(e: Throwable) {
                loadingState.postValue(LoadingState.HideLoadingButton)
                handleError(e)
            }
        }, personalInfoModelMapper.mapToDomain(pii))
    }
    /**
     * Fetches the country schema, posting Loading on subscribe and the mapped schema list on
     * success.
     */
    fun getSchema() {

        compositeDisposable.add(
            getCountrySchemaUseCase.get()
                .doAfterNext {
                }
                .doOnSubscribe {
                    state.postValue(PersonalInfoState.Loading)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    val listSchema = schemaMapper.mapToPresentation(it.schemaList)
                    state.postValue(PersonalInfoState.LoadSchemaSuccess(listSchema))
                }, {
                    super.handleError(it)
                    state.postValue(PersonalInfoState.Error(it))
                })
        )

    }

    /**
     * Handles a spinner pick; region.level is 1-based, so level 2 updates regionLevels[1] and
     * marks it as a LIST choice. A null region throws at the !! here.
     */
    override fun selectRegion(region: Region?) {

        pii.regionLevels[region!!.level - 1].regionValue.value = region.id
        // Set only when that level already has a descriptor; otherwise only value and input types
        // change.
        pii.regionLevels[region.level - 1].regionValue.regionDescriptor?.regionSelected = region
        pii.regionLevels[region.level - 1].regionValue.inputType = RegionValue.INPUT.LIST
        pii.regionLevels[region.level - 1].regionValue.realValueType = RegionValue.INPUT.LIST.name


        // The loop starts at region.level, the index just after the selected level, and every
        // deeper non-FREE level is cleared. The selected region's children are fetched once, for
        // the level right below it.
        var refetched = false
        // With 4 levels and a pick at level 2, indexes 2 and 3 are checked; if both are FREE or
        // the pick is the last level, nothing is cleared or fetched and no Loading is posted.
        for (level in region.level until pii.regionLevels.size)
            if (pii.regionLevels[level].regionValue.inputType != RegionValue.INPUT.FREE) { //Only for id regions
                if (!refetched) state.postValue(PersonalInfoState.Loading)
                pii.regionLevels[level].regionValue.value = "" //Forzar reload (halla cambiado la region superior)
                if (!refetched) compositeDisposable.add(
                    getSubRegionsUseCase.get(
                        region.id,
                        region.level.toString()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            // The fetched children go to the index right after the selection even
                            // if that level is FREE; with no descriptor there, nothing is stored,
                            // but RefreshSchema is still posted.
                            pii.regionLevels[region.level].regionValue.regionDescriptor?.regionList = (
                                regionMapper.mapToPresentation(it)
                            )
                            state.postValue(
                                PersonalInfoState.RefreshSchema(
                                    regionMapper.mapToPresentation(it),
                                    region.level
                                )
                            )
                        }, {
                            super.handleError(it)
                            state.postValue(PersonalInfoState.Error(it))
                        })
                )
                refetched = true
            }
    }

    /**
     * Switches the level to free text and clears its value through updateRegionLevel, which takes
     * a 0-based index.
     */
    override fun selectOtherRegion(level: Int) {
        updateRegionLevel(level, "")
    }


    /**
     * Used when no top-level value is stored: fetches the full first-level list, stores it in
     * level 0's descriptor if one exists, and posts it.
     */
    private fun getInitialRegions() {
        compositeDisposable.add(
            getRegionsUseCase.get()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doAfterNext {
                    // Closes the ShowProgress posted by loadPersonalInfoA.
                    commonStates.postValue(CommonStates.HideProgress)
                }
                .subscribe({
                    pii.regionLevels[0].regionValue.regionDescriptor?.regionList = (regionMapper.mapToPresentation(it))
                    state.postValue(PersonalInfoState.LoadInitialRegionsSuccess(regionMapper.mapToPresentation(it)))
                }, {
                    super.handleError(it)
                    state.postValue(PersonalInfoState.Error(it))
                })
        )
    }


    override fun updateName(name: String?) {
        // Clears any shown error on the name field before storing the new text; null is stored as
        // "".
        state.postValue(PersonalInfoState.RefreshErrorField(R.id.name_layout))
        pii.name = name?:""
    }

    override fun updateFirstSurname(surname: String?) {
        // Same pattern as updateName for the first surname field.
        state.postValue(PersonalInfoState.RefreshErrorField(R.id.first_surname_layout))
        pii.surname1 = surname?:""
    }

    override fun updateAddress(address: String?) {
    }

    override fun updateFirstPhone(phone: String?) {
    }

    override fun updateSecondPhone(phone: String?) {
    }

    override fun updateIdentityDocument(identityDocument: String?) {
    }

    override fun updateSecondSurname(surname: String?) {
        // Null becomes "", but unlike the name and first surname, no RefreshErrorField is posted.
        pii.surname2 = surname?:""
    }

    /**
     * Here level is a 0-based index, and a null value throws at the !!. Marking the level FREE
     * makes getRegionValues build its descriptor locally and makes selectRegion skip it when
     * clearing deeper levels.
     */
    override fun updateRegionLevel(level: Int, value: String?) {
        pii.regionLevels[level].regionValue.value = value!!
        // Label and level change only if a selected region already exists; the value and input
        // types are set either way.
        pii.regionLevels[level].regionValue.regionDescriptor?.regionSelected?.label = value
        pii.regionLevels[level].regionValue.regionDescriptor?.regionSelected?.level = level
        pii.regionLevels[level].regionValue.inputType = RegionValue.INPUT.FREE
        pii.regionLevels[level].regionValue.realValueType = RegionValue.INPUT.FREE.name
    }

    /**
     * Cancels pending loads and the save subscription before the base class cleanup.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        updatePersonalInfoUseCase.dispose()
        super.onCleared()
    }
}
