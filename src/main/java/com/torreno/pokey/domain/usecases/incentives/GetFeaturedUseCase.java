/*
 * Fetches the featured incentive items for the panelist's shop and locale and converts them to
 * presentation items. Unlike the donation and draw use cases, it needs no category id lookup. It
 * makes one repository call and then maps each emitted list.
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

public class GetFeaturedUseCase extends UseCase<List<IncentiveItem>, Void> {


	private IncentiveRepository incentiveRepository;
	private UserRepository userRepository;
	private IncentiveItemMapper incentiveItemMapper;


	@Inject
	public GetFeaturedUseCase(ExecutorIO executorThread,
							  ExecutorUI uiThread,
							  IncentiveRepository incentiveRepository,
							  UserRepository userRepository,
							  IncentiveItemMapper incentiveItemMapper) {
		super(executorThread, uiThread);
		this.incentiveRepository = incentiveRepository;
		this.userRepository = userRepository;
		this.incentiveItemMapper = incentiveItemMapper;
	}

	@Override
	protected Observable<List<IncentiveItem>> createObservableUseCase(Void unused) {
		// Shop and locale are read once, when the chain is built. Each emitted list passes through
		// mapToPresentation, and repository errors reach the subscriber unchanged.
		return incentiveRepository.getFeaturedItems(userRepository.getShopPanelist(), userRepository.getLocalePanelist(), true)
				.map(incentiveItemMapper::mapToPresentation);
	}


}
