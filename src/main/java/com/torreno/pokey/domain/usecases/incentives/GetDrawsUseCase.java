/*
 * Loads the incentives of the draw category and converts them for presentation.
 * createObservableUseCase looks up the id of the category typed "DRAW" for the panelist's shop and
 * locale. It fetches the incentives for each emitted id and maps every list through
 * IncentiveItemMapper. The flow matches GetDonationsUseCase except for the category type.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.CategoryRepository;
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

public class GetDrawsUseCase extends UseCase<List<IncentiveItem>, Void> {


	private final IncentiveRepository incentiveRepository;
	private final UserRepository userRepository;
	private final IncentiveItemMapper incentiveItemMapper;
	private final CategoryRepository categoryRepository;

	/**
	 * Category type key that selects the draw category in getCategoryIdByType.
	 */
	private static final String DRAW_CATEGORY = "DRAW";

	@Inject
	public GetDrawsUseCase(ExecutorIO executorThread, ExecutorUI uiThread,
						   IncentiveRepository incentiveRepository,
						   UserRepository userRepository, CategoryRepository categoryRepository,
						   IncentiveItemMapper incentiveItemMapper) {

		super(executorThread, uiThread);
		this.incentiveRepository = incentiveRepository;
		this.userRepository = userRepository;
		this.incentiveItemMapper = incentiveItemMapper;
		this.categoryRepository = categoryRepository;
	}

	@Override
	protected Observable<List<IncentiveItem>> createObservableUseCase(Void params) {
		// The shop and locale for the incentive query are read from UserRepository when each id
		// arrives, not when the chain is built. The true flag is passed unchanged to the category
		// repository.
		return categoryRepository.getCategoryIdByType(userRepository.getShopPanelist(), userRepository.getLocalePanelist(), true, DRAW_CATEGORY)
				.flatMap(id -> incentiveRepository.getIncentivesByCategoryId(id, userRepository.getShopPanelist(), userRepository.getLocalePanelist()))
				.map(incentiveItemMapper::mapToPresentation);
	}
}
