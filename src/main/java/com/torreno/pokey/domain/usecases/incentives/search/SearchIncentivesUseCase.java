/*
 * Searches incentives for the current panelist's shop and locale. It zips the all-categories
 * stream with the search-results stream and turns each pair into a list of IncentiveItem through
 * the item mapper. The same logic is reachable two ways: get() returns the observable directly
 * with no executors applied here, while createObservableUseCase serves the UseCase base class,
 * which was built with the IO and UI executors. A query of length 0 yields an empty Observable.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchIncentivesUseCase extends UseCase<List<IncentiveItem>, String> {

    private final IncentiveRepository incentiveRepository;
    private final UserRepository userRepository;
    private final IncentiveItemMapper incentiveItemMapper;

    @Inject
    public SearchIncentivesUseCase(final ExecutorIO io, final ExecutorUI mainThread,
                                   final IncentiveRepository incentiveRepository,
                                   final UserRepository userRepository, final IncentiveItemMapper incentiveItemMapper) {
        super(io, mainThread);
        this.incentiveRepository = incentiveRepository;
        this.userRepository = userRepository;
        this.incentiveItemMapper = incentiveItemMapper;
    }

    public Observable<List<IncentiveItem>> get(final String query) {
        // Guards the repository calls: a query of length 0 makes no request, and the caller sees
        // completion with no items. A null query throws NullPointerException inside enoughLength.
        if (enoughLength(query)) {
            // zip pairs the n-th category list with the n-th search result, so if each source
            // emits once the result emits once, and it completes once either source has completed.
            // Shop and locale are read twice, once for each repository call.
            return Observable.zip(incentiveRepository.getAllCategories(userRepository
                    .getShopPanelist(), userRepository.getLocalePanelist(), true),
                    incentiveRepository
                            .getSearchIncentiveItems(query, userRepository.getShopPanelist(),
                                    userRepository
                                            .getLocalePanelist(), true), (categoryList, incentiveLightList) -> incentiveItemMapper.map
                    (categoryList, incentiveLightList));
        }
        return Observable.empty();
    }

    private boolean enoughLength(String query) {
        // The minimum is one character: "a" has length 1 and passes, while a zero-length query
        // fails.
        return query.length() >= 1;
    }

    @Override
    protected Observable<List<IncentiveItem>> createObservableUseCase(String query) {
        // Mirrors get() line for line; a change to the search logic has to be made in both methods
        // for the two paths to keep returning the same results.
        if (enoughLength(query)) {
            return Observable.zip(incentiveRepository.getAllCategories(userRepository
                            .getShopPanelist(), userRepository.getLocalePanelist(), true),
                    incentiveRepository
                            .getSearchIncentiveItems(query, userRepository.getShopPanelist(),
                                    userRepository
                                            .getLocalePanelist(), true), (categoryList, incentiveLightList) -> incentiveItemMapper.map
                            (categoryList, incentiveLightList));
        }
        return Observable.empty();
    }
}
