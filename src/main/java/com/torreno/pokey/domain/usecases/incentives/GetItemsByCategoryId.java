/*
 * Lists the incentive items of one category for the current panelist's shop and locale, mapping
 * the repository's result into presentation IncentiveItem objects. Callers build a Params through
 * forGetItemsByCategoryId. createObservableUseCase reads the category id from that Params. The
 * UseCase base class is given the IO and UI executors.
 */
package com.torreno.pokey.domain.usecases.incentives;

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

public class GetItemsByCategoryId extends UseCase<List<IncentiveItem>, GetItemsByCategoryId
        .Params> {

    private final IncentiveRepository incentiveRepository;
    private final UserRepository userRepository;
    private final IncentiveItemMapper incentiveItemMapper;

    @Inject
    public GetItemsByCategoryId(ExecutorIO executorThread, ExecutorUI uiThread,
                                final IncentiveRepository incentiveRepository,
                                final UserRepository userRepository, IncentiveItemMapper incentiveItemMapper) {
        super(executorThread, uiThread);
        this.incentiveRepository = incentiveRepository;
        this.userRepository = userRepository;
        this.incentiveItemMapper = incentiveItemMapper;
    }

    @Override
    protected Observable<List<IncentiveItem>> createObservableUseCase(Params params) {
        // params must not be null, since its categoryId is read directly. The id is passed on
        // unchecked, and each emitted list is converted as a whole by the mapper.
        return incentiveRepository.getIncentivesByCategoryId(params.categoryId, userRepository
                .getShopPanelist(), userRepository.getLocalePanelist()).map(incentiveList ->
                incentiveItemMapper.mapToPresentation(incentiveList));
    }

    /**
     * The private constructor forces creation through the static factory method; categoryId is
     * read only by the outer class.
     */
    public static final class Params {

        private String categoryId;

        private Params(final String id) {
            this.categoryId = id;
        }

        public static Params forGetItemsByCategoryId(final String id) {
            return new Params(id);
        }
    }
}
