/*
 * Drives an incentive search screen by loading the saved search history at construction and
 * turning each distinct trimmed text change into a debounced search whose outcome is posted into
 * state. The search pipeline is built lazily on the first text change and fed through
 * publishSubject. In it, switchMap drops an older search when newer text arrives, and a result is
 * kept only while its query still equals the field query. The last results and resultListIsLoaded
 * let a submit open the result screen with the list already loaded, or with just the query when
 * the list is not ready. Clicks on history or result items post navigation states, track an event
 * and add the text to history.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.incentives.search.AddQuerySearchHistoryUseCase
import com.torreno.pokey.domain.usecases.incentives.search.DeleteSearchHistoryUseCase
import com.torreno.pokey.domain.usecases.incentives.search.GetSearchHistoryUseCase
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.SearchViewState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivityViewModel @Inject constructor(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val addQuerySearchHistoryUseCase: AddQuerySearchHistoryUseCase,
    private val searchIncentivesUseCase: SearchIncentivesUseCase,
    private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : CommonViewModel(),
    SearchView.OnQueryTextListener {

    val state: MutableLiveData<SearchViewState> = MutableLiveData()
    var historyList: MutableLiveData<List<String>> = MutableLiveData()
    var query = ""
    private lateinit var incentivesList: List<IncentiveItem>
    private val compositeDisposable = CompositeDisposable()
    private var publishSubject: PublishSubject<String>? = null
    /**
     * True only after the pipeline has delivered a list for the current query, and reset to false
     * on every new query; it guards reads of the lateinit incentivesList.
     */
    private var resultListIsLoaded: Boolean = false

    init {
        getSearchHistory()
    }

    private fun getSearchHistory(): Boolean {
        return compositeDisposable.add(getSearchHistoryUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { list -> historyList.postValue(list) },
                { throwable -> handleError(throwable) }
            )
        )
    }

    override fun onQueryTextChange(newQuery: String?): Boolean {
        // A null subject means there is no pipeline yet, or the previous one failed, since onError
        // clears it; either way a fresh pipeline is built here.
        if (null == publishSubject) {
            publishSubject = PublishSubject.create()
            // Built once, on the first text change. Debouncing 300 ms means fast typing fires only
            // one search for the text that settles.
            publishSubject!!
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap { query ->
                    query?.let {
                        // Empty text skips the use case and emits an empty list at once, which
                        // onNext turns into HistoryView.
                        if (it.isEmpty()) {
                            Observable.just(arrayListOf())
                        } else
                            searchIncentivesUseCase.get(query)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter { query == this@SearchActivityViewModel.query }
                    }
                }
                .subscribeWith(object : DisposableObserver<List<IncentiveItem>>() {
                    override fun onNext(response: List<IncentiveItem>) {
                        resultListIsLoaded = true
                        incentivesList = response
                        if (query.isEmpty()) {
                            state.postValue(SearchViewState.HistoryView)
                        } else
                            state.postValue(SearchViewState.Success(response))
                    }

                    // Clearing the subject here makes the next text change build a new pipeline,
                    // because this observer receives nothing further after an error.
                    override fun onError(throwable: Throwable) {
                        publishSubject = null
                        state.postValue(SearchViewState.Error(throwable))
                    }

                    override fun onComplete() {
                    }
                })
        }
        // Only a changed trimmed text starts a search: going from "tv" to "tv " trims to the same
        // value, so no Loading state is posted and nothing new is emitted.
        if (newQuery!!.trim() != query) {
            query = newQuery.trim()
            state.postValue(SearchViewState.Loading)
            resultListIsLoaded = false
            publishSubject!!.onNext(query)
        }
        return true
    }

    /**
     * The submitted text is stored in history as given, while the opened result uses the trimmed
     * field query.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        addQuerySearchHistoryUseCase.add(
            AddQuerySearchHistoryUseCase.Params.forAddQuerySearchHistory(
                query
            )
        )
        if (resultListIsLoaded) {
            state.postValue(
                SearchViewState.OpenSearchResultLoaded(
                    this.query,
                    this.incentivesList
                )
            )
        } else
            state.postValue(SearchViewState.OpenSearchResult(this.query))
        return true
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        searchIncentivesUseCase.dispose()
        compositeDisposable.clear()
        searchIncentivesUseCase.clear()
        super.onCleared()
    }

    private fun addSearchHistory(name: String) {
        addQuerySearchHistoryUseCase.add(
            AddQuerySearchHistoryUseCase.Params.forAddQuerySearchHistory(
                name
            )
        )
    }

    fun clearSearchHistory() {
        deleteSearchHistoryUseCase.deleteAll()
    }

    /**
     * Opens results for the chosen history text, then records that text again so it counts as a
     * recent search.
     */
    fun clickHistorySearchItem(historySearchItem: String) {
        state.postValue(SearchViewState.OpenSearchResult(historySearchItem))
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "clickRecentSearch",
                null
            )
        )
        addSearchHistory(historySearchItem)
    }

    fun clickResultItem(incentiveItem: IncentiveItem?) {
        state.postValue(SearchViewState.OpenIncentiveDetail(incentiveItem))
        val bundle = Bundle()
        bundle.putString("item_id", incentiveItem?.id)
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "clickSearchQuickResults",
                bundle
            )
        )
        // The item's name is what goes into history, so incentiveItem must be non-null here even
        // though the tracking bundle accepts a null id.
        addSearchHistory(incentiveItem!!.name)
    }

}
