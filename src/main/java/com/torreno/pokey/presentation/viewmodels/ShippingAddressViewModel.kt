/*
 * Drives a shipping-address form. It holds one mutable ShippingContact that the form listeners
 * edit field by field, loads a country schema and region lists through use cases, and saves the
 * contact as new or as an update. Every outcome reaches the view as a ShippingAddressState posted
 * on the state LiveData, from Rx callbacks that run on the io scheduler. getSchema must succeed
 * before checkIsLasPalmasOrTenerife runs, because it fills the lateinit country.
 * initShippingContact must build the contact before the field and region updaters run, since
 * several of them force it non-null.
 */
package com.torreno.pokey.presentation.viewmodels

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.R
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.extensions.GenericTextWatcher
import com.torreno.pokey.presentation.extensions.SpinnerArrayAdapter
import com.torreno.pokey.presentation.mapper.RegionMapper
import com.torreno.pokey.presentation.mapper.SchemaModelMapper
import com.torreno.pokey.presentation.mapper.ShippingContactMapper
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema
import com.torreno.pokey.presentation.viewmodels.resources.StateLiveData
import com.torreno.pokey.presentation.viewmodels.states.ShippingAddressState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

/**
 * Implements the form and spinner listener interfaces, so text watchers and spinner adapters write
 * straight into shippingContact. All Rx subscriptions are collected in compositeDisposable and
 * released in onCleared.
 */
class ShippingAddressViewModel
@Inject constructor(
    private val updateShippingContactUseCase : UpdateShippingContactUseCase,
    private val newShippingContactUseCase : NewShippingContactUseCase,
    private val getCountrySchemaUseCase : GetCountrySchemaUseCase,
    private val getRegionsUseCase : GetRegionsUseCase,
    private val getSubRegionsUseCase : GetSubRegionsUseCase,
    private val shippingContactMapper : ShippingContactMapper,
    private val regionMapper : RegionMapper,
    private val schemaMapper : SchemaModelMapper,
    private val trackEventUseCase : TrackEventUseCase,
    private val logErrorUseCase : LogErrorUseCase )
                                : CommonViewModel(), GenericTextWatcher.ShippingAddressFormListener,
                                                     SpinnerArrayAdapter.SpinnerListener {

    companion object {
        /**
         * Both constants are compared against the value of the first region level in
         * checkIsLasPalmasOrTenerife, where a match shows the identity document field.
         */
        const val LAS_PALMAS = "35"
        const val TENERIFE = "38"
    }

    // Chooses the save path in clickSaveShippingContact: true sends the contact as an update, and
    // false creates a new one. This class never sets it, so it must be set from outside.
    var isRegionLevelsCorrupted : Boolean = false
    // Filled only by a successful getSchema. Reading it earlier, as checkIsLasPalmasOrTenerife
    // does, throws UninitializedPropertyAccessException.
    private lateinit var panelistCountry : String

    // The single form model that all updaters mutate in place. It stays null until
    // initShippingContact runs or a caller sets it. Methods that use ?. do nothing while it is
    // null, and those that use !! throw.
    var shippingContact : ShippingContact? = null
    // Always written with postValue, because the callbacks run on io threads. LiveData delivers
    // posted values on the main thread and may keep only the latest of several quick posts, so a
    // Loading can be replaced by the result before the view sees it.
    val state : MutableLiveData<ShippingAddressState> = StateLiveData()
    private val compositeDisposable : CompositeDisposable = CompositeDisposable()

    fun clickSaveShippingContact()
    {
        if ( isRegionLevelsCorrupted )
            updateShippingContact()
        else
            addNewShippingContact()
    }

    // Errors go only to the inherited handleError; no Error state is posted here, unlike in
    // getSchema.
    private fun addNewShippingContact()
    {
        // doOnSubscribe posts Loading as soon as the request is subscribed, before the call runs.
        // Both subscribeOn and observeOn use io, so the success and error lambdas run off the main
        // thread.
        compositeDisposable.add(
            newShippingContactUseCase.newShippingContact( shippingContactMapper.map( shippingContact ) )
                .doOnSubscribe { state.postValue( ShippingAddressState.Loading ) }
                .subscribeOn( Schedulers.io() )
                .observeOn( Schedulers.io() )
                .subscribe(
                    { onSucceed
                        ->
                        run {
                            // The id from the result is written onto the held contact, and that
                            // same object is posted, so the view receives the contact with its id.
                            // If shippingContact is null, the id is dropped and UpdateSuccess
                            // carries null.
                            shippingContact?.id = onSucceed.id
                            state.postValue( ShippingAddressState.UpdateSuccess( shippingContact ) )
                        }
                    },
                    { onError
                        ->
                        handleError(onError)
                    } ) )
    }

    fun updateShippingContact()
    {
        // Same pipeline as addNewShippingContact, but the result value is ignored and the held
        // contact is posted unchanged with the id it already had. Errors likewise go only to
        // handleError.
        compositeDisposable.add(
            updateShippingContactUseCase.update( shippingContactMapper.map( shippingContact ) )
                .doOnSubscribe { state.postValue( ShippingAddressState.Loading ) }
                .subscribeOn( Schedulers.io() )
                .observeOn( Schedulers.io() )
                .subscribe(
                    { onSucceed
                        ->
                        run {
                            state.postValue( ShippingAddressState.UpdateSuccess( shippingContact ) )
                        }
                    },
                    { onError
                        ->
                        handleError(onError)
                    } ) )
    }

    override fun handleLocalError( errorJson : JSONObject )
    {
        // Requires a "type" key, since JSONObject.get throws JSONException when the key is
        // missing. toString turns whatever JSON value is stored into the string matched below.
        val errorType : String = errorJson.get("type").toString()

        // The type is tracked before it is mapped, so every local error, known or not, is reported
        // once as an errorShippingContact event.
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "errorShippingContact",
                Bundle().apply { putString( "errorType", errorType ) }
                                                  ))

        // ExceptionRegionLevel_N for N from 1 to 5 reports the label of regionLevels[N-1]; for
        // example, ExceptionRegionLevel_3 uses index 2. Level 0 has no label and becomes
        // ErrorUnknownField. These branches throw if regionLevels is null or shorter than N.
        // FormatPhoneException and FormatPhone1Exception both map to the main phone error.
        when (errorType)
        {
            "MissingNameException"                          -> { state.postValue( ShippingAddressState.ErrorMissingName ) }
            "FormatNameException"                           -> { state.postValue( ShippingAddressState.ErrorFormatName ) }
            "MissingSurnameException"                       -> { state.postValue( ShippingAddressState.ErrorMissingSurname ) }
            "FormatSurname1Exception"                       -> { state.postValue( ShippingAddressState.ErrorFormatSurname ) }
            "FormatSurname2Exception"                       -> { state.postValue( ShippingAddressState.ErrorFormatSurname2 ) }
            "FormatPhoneException"                          -> { state.postValue( ShippingAddressState.ErrorFormatMainPhone ) }
            "FormatPhone1Exception"                         -> { state.postValue( ShippingAddressState.ErrorFormatMainPhone ) }
            "FormatPhone2Exception"                         -> { state.postValue( ShippingAddressState.ErrorFormatAlternativePhone ) }
            "MissingPhone1Exception"                        -> { state.postValue( ShippingAddressState.ErrorMissingPhone ) }
            "ExceptionRegionLevel_0"                        -> { state.postValue( ShippingAddressState.ErrorUnknownField ) }
            "ExceptionRegionLevel_1"                        -> {
                state.postValue( ShippingAddressState.ErrorField( shippingContact?.regionLevels!![ 0 ].label ) )
            }
            "ExceptionRegionLevel_2"                        -> {
                state.postValue( ShippingAddressState.ErrorField( shippingContact?.regionLevels!![ 1 ].label ) )
            }
            "ExceptionRegionLevel_3"                        -> {
                state.postValue( ShippingAddressState.ErrorField( shippingContact?.regionLevels!![ 2 ].label ) )
            }
            "ExceptionRegionLevel_4"                        -> {
                state.postValue( ShippingAddressState.ErrorField( shippingContact?.regionLevels!![ 3 ].label ) )
            }
            "ExceptionRegionLevel_5"                        -> {
                state.postValue( ShippingAddressState.ErrorField( shippingContact?.regionLevels!![ 4 ].label ) )
            }
            "UbicacionFormatError"                          -> { state.postValue( ShippingAddressState.ErrorFormatStreet ) }
            "MissingCPFException"                           -> { state.postValue( ShippingAddressState.ErrorMissingCPFBrazil ) }
            "FormatCPFException"                            -> { state.postValue( ShippingAddressState.ErrorFormatCPFBrazil ) }
            "MissingCedulaException"                        -> { state.postValue( ShippingAddressState.ErrorMissingCedulaColombia ) }
            else                                            ->
            {
                // Any unlisted type is posted as a generic Error whose message does not include
                // the received type.
                val unknownException = Throwable( "API Unknown Error" )
                state.postValue( ShippingAddressState.Error( unknownException ) )
            }
        }
    }

    fun getSchema()
    {
        // On success the country is stored first, then the schema list is mapped to presentation
        // models and posted together with the country. Errors go to the inherited handler and are
        // also posted as Error.
        compositeDisposable.add(
            getCountrySchemaUseCase.get(  )
                .doOnSubscribe { state.postValue( ShippingAddressState.Loading) }
                .subscribeOn( Schedulers.io() )
                .observeOn( Schedulers.io() )
                .subscribe(
                    { schemaEntity
                        ->
                        run {

                            panelistCountry = schemaEntity.country

                            val country = schemaEntity.country
                            val schema : MutableList<Schema> = schemaMapper.mapToPresentation( schemaEntity.schemaList )

                            state.postValue( ShippingAddressState.LoadSchemaSuccess( country, schema) )
                        }
                    },
                    { error
                        ->
                        run {
                            super.handleError( error )
                            state.postValue( ShippingAddressState.Error( error ) )
                        }
                    } ) )
    }

    fun setIdentityDocument( country : String )
    {
        // CO and BR always show the identity document, ES defers to the first-region-level check,
        // and any other country posts nothing. The argument is lowercased before it is matched
        // against the PresentationUtils.Country constants.
        when ( country.lowercase() )
        {
            PresentationUtils.Country.CO -> { state.postValue( ShippingAddressState.ShowIdentityDocument ) }
            PresentationUtils.Country.BR -> { state.postValue( ShippingAddressState.ShowIdentityDocument ) }
            PresentationUtils.Country.ES -> { checkIsLasPalmasOrTenerife() }
            else                         -> { }
        }
    }

    fun checkIsLasPalmasOrTenerife()
    {
        // Branches on panelistCountry from getSchema, not on the argument passed to
        // setIdentityDocument, so it throws if getSchema has not yet succeeded.
        when ( panelistCountry.lowercase() )
        {
            PresentationUtils.Country.ES    ->
            {
                // With no contact or no region levels, nothing is posted. Otherwise index 0 must
                // exist. A value equal to TENERIFE or LAS_PALMAS shows the document, and any other
                // value hides it.
                if ( shippingContact != null && shippingContact?.regionLevels != null )
                {
                    if ( shippingContact?.regionLevels!![ 0 ].regionValue.value == TENERIFE
                                                                                || shippingContact?.regionLevels!![ 0 ].regionValue.value == LAS_PALMAS )
                        state.postValue( ShippingAddressState.ShowIdentityDocument )
                    else
                        state.postValue( ShippingAddressState.HideIdentityDocument )
                }
            }
            else                            ->
            {
            }
        }
    }

    /**
     *
     * Loads the initial values of the first region level.
     *
     */
    fun getInitialRegions()
    {
        // Unlike the other loaders, this posts no Loading. The entity is mapped twice, so the list
        // stored in level 0's descriptor and the list posted to the view are separate objects. The
        // write throws if shippingContact or its regionLevels is null.
        compositeDisposable.add(
            getRegionsUseCase.get()
                .subscribeOn( Schedulers.io() )
                .observeOn( Schedulers.io() )
                .subscribe(
                    { regionEntity ->
                        run {
                            shippingContact?.regionLevels!![ 0 ].regionValue.regionDescriptor?.regionList = regionMapper.mapToPresentation( regionEntity )

                            // Post Success
                            state.postValue( ShippingAddressState.LoadInitialRegionsSuccess( regionMapper.mapToPresentation( regionEntity ) ) )
                        }
                    },
                    { error
                      ->
                      run {
                          super.handleError( error )
                          state.postValue( ShippingAddressState.Error( error ) )
                      }
                    } ) )
    }

    override fun selectRegion(region : Region?)
    {
        // The log accepts a null region, but region!! on the next line throws.
        Log.d("SelectRegion", region.toString())
        // Set the value of the selected region
        shippingContact?.regionLevels!![ region!!.level - 1 ].regionValue.value = region.id
        shippingContact?.regionLevels!![ region.level - 1 ].regionValue.regionDescriptor?.regionSelected= region

        shippingContact?.regionLevels!![ region.level - 1 ].regionValue.inputType = RegionValue.INPUT.LIST
        shippingContact?.regionLevels!![ region.level - 1 ].regionValue.realValueType = RegionValue.INPUT.LIST.name

        // Every deeper level that is not FREE text is cleared, and the selected region's children
        // are fetched once, at the first of them. For example, picking a level-1 region in a
        // 4-level schema makes the loop visit indices 1, 2 and 3. The result is written to index 1,
        // the level right below the selected one.
        var refetched = false
        // When the selected region is at the last level, or every deeper level is FREE, the body
        // never runs: no Loading is posted and no fetch is made.
        for ( level in region.level until shippingContact?.regionLevels!!.size)
        {
            if ( shippingContact?.regionLevels!![ level ].regionValue.inputType != RegionValue.INPUT.FREE)
            {
                // Loading is posted once, just before the single fetch, not once per cleared
                // level.
                if ( !refetched ) state.postValue( ShippingAddressState.Loading )

                // Set the value to empty because we need to reset the other regions selected
                shippingContact?.regionLevels!![ level ].regionValue.value = ""

                // The child request passes the selected region's id and its level as a string. The
                // mapped result is stored at index region.level, and a second, separately mapped
                // list is posted.
                if ( !refetched ) compositeDisposable.add(
                    getSubRegionsUseCase.get( region.id, region.level.toString() )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( Schedulers.io() )
                        .subscribe(
                            { regionEntity
                                ->
                                run {
                                    // Update the descriptor for this concrete spinner
                                    shippingContact?.regionLevels!![ region.level ].regionValue.regionDescriptor?.regionList = regionMapper.mapToPresentation( regionEntity )

                                    // The refresh reports the level of the region that was picked,
                                    // which is the index of the level being filled. The observer
                                    // works out from it which list to update.
                                    state.postValue( ShippingAddressState.RefreshSchema( regionMapper.mapToPresentation( regionEntity ), region.level ) )
                                }
                            },
                            { error
                              ->
                              run {
                                  super.handleError( error )
                                  state.postValue( ShippingAddressState.Error( error ) )
                              }
                            } ) )
                // Set after the first non-FREE level, so later levels are only cleared, not
                // refetched.
                refetched = true
            }
        }
    }

    override fun selectOtherRegion( level : Int)
    {
        // Switches the level to free text with an empty value. Here level is used directly as a
        // list index, unlike the 1-based Region.level in selectRegion.
        updateRegionLevel( level, "" )
    }

    override fun updateName( name : String? )
    {
        // Each text updater first posts RefreshErrorField with its layout id, then stores the text
        // with null turned into "". While shippingContact is null, only the post happens.
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.name_layout ) )
        shippingContact?.name = name ?: ""
    }

    override fun updateFirstSurname( surname : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.first_surname_layout ) )
        shippingContact?.surname1 = surname ?: ""
    }

    override fun updateSecondSurname( surname : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.second_surname_layout ) )
        shippingContact?.surname2 = surname ?: ""
    }

    override fun updateFirstPhone( phone : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.main_phone_layout ) )

        // Index 0 holds the main phone: it is appended to an empty list and overwritten otherwise.
        // Throws if shippingContact is null.
        if ( shippingContact!!.phones.size > 0 )
            shippingContact!!.phones[ 0 ] = phone ?: ""
        else
            shippingContact!!.phones.add( phone ?: "" )
    }

    override fun updateSecondPhone( phone : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.alternative_phone_layout ) )

        // Keeps the alternative phone at index 1. An empty list [] becomes ["", "555"], with a
        // blank placeholder for the main phone. ["111"] becomes ["111", "555"], and a longer list
        // has index 1 overwritten.
        if ( shippingContact!!.phones.size == 0)
        {
            shippingContact!!.phones.add( "" )
            shippingContact!!.phones.add( phone ?: "" )
        }
        else if ( shippingContact!!.phones.size > 1 )
            shippingContact!!.phones[ 1 ] = phone ?: ""
        else
            shippingContact!!.phones.add( 1, phone ?: "" )
    }

    override fun updateAddress( address : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.address_layout ) )
        // Nothing is stored when address is null.
        shippingContact?.address?.street = address ?: ""
    }

    override fun updateIdentityDocument( identityDocument : String? )
    {
        state.postValue( ShippingAddressState.RefreshErrorField( R.id.identity_document_layout ) )
        // As with the address, nothing is stored when identityDocument is null.
        shippingContact?.identityDocument?.value = identityDocument ?: ""
    }

    override fun updateRegionLevel( level : Int, value : String? )
    {
        // value!! throws on null. Each step looks up the level again with ?., so a missing
        // descriptor or selection skips that step, but get(level) on a list that is too short
        // throws. The selected region's label and level are overwritten with the free text and the
        // 0-based index. The level is then marked FREE, so selectRegion's loop no longer clears
        // it.
        shippingContact?.regionLevels?.get( level )?.regionValue?.value = value!!
        shippingContact?.regionLevels?.get( level )?.regionValue?.regionDescriptor?.regionSelected?.label = value!!
        shippingContact?.regionLevels?.get( level )?.regionValue?.regionDescriptor?.regionSelected?.level = level
        shippingContact?.regionLevels?.get( level )?.regionValue?.inputType = RegionValue.INPUT.FREE
        shippingContact?.regionLevels?.get( level )?.regionValue?.realValueType = RegionValue.INPUT.FREE.name
    }

    override fun onCleared()
    {
        // Disposing cancels in-flight requests, so their callbacks do not post to a cleared
        // ViewModel. A disposed CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose()
        compositeDisposable.clear()
        super.onCleared()
    }

    fun initShippingContact( schemaList : List<Schema> )
    {
        // The current id, or "" when there is none, is carried into the newly built contact. The
        // field is replaced by a new object, so references to the previous contact stop receiving
        // updates.
        val shippingId = shippingContact?.id ?: ""
        shippingContact = shippingContactMapper.initShippingContact( schemaList, shippingId )
    }
}
