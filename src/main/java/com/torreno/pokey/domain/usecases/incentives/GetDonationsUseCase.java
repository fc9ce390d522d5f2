/*
 * Loads the incentives of the donation category and converts them for the presentation layer.
 * createObservableUseCase first asks CategoryRepository for the id of the category typed
 * "DONATION" in the panelist's shop and locale. For each emitted id, it fetches that category's
 * incentives and maps the list through IncentiveItemMapper. The use case takes no parameters; all
 * of its context comes from UserRepository.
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

public class GetDonationsUseCase extends UseCase<List<IncentiveItem>, Void> {


	/**
	 * Category type passed to getCategoryIdByType to locate the donation category id.
	 */
	private static final String DONATION_CATEGORY = "DONATION";
	private final IncentiveRepository incentiveRepository;
	private final UserRepository userRepository;
	private final CategoryRepository categoryRepository;
	private final IncentiveItemMapper incentiveItemMapper;

	@Inject
	public GetDonationsUseCase(ExecutorIO executorThread,
							ExecutorUI uiThread,
							IncentiveRepository incentiveRepository,
							UserRepository userRepository,
							CategoryRepository categoryRepository,
							IncentiveItemMapper incentiveItemMapper) {
		super(executorThread, uiThread);
		this.incentiveRepository = incentiveRepository;
		this.userRepository = userRepository;
		this.categoryRepository = categoryRepository;
		this.incentiveItemMapper = incentiveItemMapper;
	}


	@Override
	protected Observable<List<IncentiveItem>> createObservableUseCase(Void params) {
		// Shop and locale are read twice: once when the chain is assembled, and again inside
		// flatMap as each id arrives, so the incentive query sees whatever UserRepository returns
		// at that later moment. If the lookup emits several ids, flatMap merges their incentive
		// lists into separate emissions, and each one is mapped on its own.
		return categoryRepository.getCategoryIdByType(userRepository.getShopPanelist(), userRepository.getLocalePanelist(), true, DONATION_CATEGORY)
				.flatMap(id -> incentiveRepository.getIncentivesByCategoryId(id, userRepository.getShopPanelist(),userRepository.getLocalePanelist()))
				.map(incentiveItemMapper::mapToPresentation);
	}
}
