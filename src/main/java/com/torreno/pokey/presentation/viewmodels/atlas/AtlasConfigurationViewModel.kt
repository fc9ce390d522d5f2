/*
 * Drives the Atlas settings screen: it reads the participation status, opens a help page, and
 * pauses, resumes or deletes participation. Each outcome is posted to state, while progress and
 * errors go through commonStates from CommonViewModel. The pause switch reaches this class through
 * onCheckedChanged, which picks the pause or resume path. Most calls run and are observed on the
 * io scheduler, so every result is published with postValue. Subscriptions made here live in
 * compositeDisposable, the resume observer is held by resumeAtlasUseCase, and onCleared releases
 * both.
 */
package com.torreno.pokey.presentation.viewmodels.atlas

import android.widget.CompoundButton

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.model.atlas.DortelorStatus
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase
import com.torreno.pokey.domain.usecases.atlas.GetScopesiStatusUseCase
import com.torreno.pokey.domain.usecases.atlas.PauseAtlasUseCase
import com.torreno.pokey.domain.usecases.atlas.ResumeAtlasUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.atlas.AtlasConfigurationState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AtlasConfigurationViewModel @Inject constructor(private val getScopesiStatusUseCase: GetScopesiStatusUseCase,
                                                      private val getMoreInfoAtlasUrlUseCase: GetMoreInfoAtlasUrlUseCase,
                                                      private val pauseAtlasUseCase: PauseAtlasUseCase,
                                                      private val resumeAtlasUseCase: ResumeAtlasUseCase,
                                                      private val deleteAtlasUseCase: DeleteAtlasUseCase,
                                                      private val trackEventUseCase: TrackEventUseCase) : CommonViewModel(),
        CompoundButton.OnCheckedChangeListener {

    /**
     * Because values are posted from io threads, several posts made before the main thread runs
     * collapse, and observers see only the latest one.
     */
    var state: MutableLiveData<AtlasConfigurationState> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs synchronously on the caller's thread. A PAUSED status becomes PausedState carrying the
     * status message, and every other status value becomes StartedState. Progress is then hidden
     * unconditionally.
     */
    fun getScopesiStatus() {
        val dortelorStatus = getScopesiStatusUseCase.execute()
        when (dortelorStatus.status) {
            DortelorStatus.Status.PAUSED -> state.postValue(AtlasConfigurationState.PausedState(dortelorStatus.message))
            else -> state.postValue(AtlasConfigurationState.StartedState)
        }
        commonStates.postValue(CommonStates.HideProgress)
    }

    /**
     * The click is tracked only after a URL arrives. On an error the stream goes to handleError
     * and the completion callback never runs, so HideProgress is not posted from here.
     */
    fun clickMoreInfoAtlas() = compositeDisposable.add(getMoreInfoAtlasUrlUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                    {
                        state.postValue(AtlasConfigurationState.OpenMoreInfoActivity(it))
                        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickAtlasDashboardInfoHelpCenter", null))
                    },
                    { handleError(it) },
                    { commonStates.postValue(CommonStates.HideProgress) }
            )
    )

    fun deleteAtlas() = compositeDisposable.add(deleteAtlasUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { commonStates.postValue(CommonStates.ShowProgress) }
            .subscribe(
                    {
                        // The use case reports the result as a Boolean. False gives DeleteError
                        // with no tracking, and true gives DeleteSuccess and records the
                        // cancellation event.
                        if (!it)
                            state.postValue(AtlasConfigurationState.DeleteError)
                        else {
                            state.postValue(AtlasConfigurationState.DeleteSuccess)
                            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("atlasCancelledParticipation", null))
                        }
                    },
                    { handleError(it) },
                    { commonStates.postValue(CommonStates.HideProgress) }
            ))

    /**
     * Only a 409 response is mapped, to AtlasConflictTransitionError. Any other code posts nothing
     * from this override, and progress is not hidden here.
     */
    override fun handleLocalError(httpException: HttpException, responseCode: Int) {
        if (responseCode == 409) {
            state.postValue(AtlasConfigurationState.AtlasConflictTransitionError)
        }
    }

    /**
     * A checked switch means paused: turning it off resumes and turning it on pauses.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            setAtlasResume()
        } else {
            setAtlasPaused()
        }
    }

    private fun setAtlasResume() {
        // The observer is handed to the use case, which keeps it until onCleared disposes it.
        // Errors on this path bypass handleError and post UnknownError with the exception text.
        resumeAtlasUseCase.execute(object: DisposableObserver<Boolean>() {
            override fun onComplete() {
                commonStates.postValue(CommonStates.HideProgress)
            }

            override fun onNext(t: Boolean) {
                state.postValue(AtlasConfigurationState.AtlasChangeToActive)
            }

            override fun onError(e: Throwable) {
                commonStates.postValue(CommonStates.UnknownError(e.toString()))
            }

        }, null)
    }


    private fun setAtlasPaused() = compositeDisposable.add(pauseAtlasUseCase.pause()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                    { day ->
                        if (day.isNotBlank()) {
                            state.postValue(AtlasConfigurationState.AtlasChangeToPaused(day))
                            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickAtlasDashboardPause", null))
                        }
                    },
                    { handleError(it) },
                    { commonStates.postValue(CommonStates.HideProgress) }
            ))

    /**
     * Disposes both the local subscriptions and the observer kept by resumeAtlasUseCase, so no
     * callback posts after the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        resumeAtlasUseCase.dispose()

        compositeDisposable.clear()
        resumeAtlasUseCase.clear()
        super.onCleared()
    }
}
