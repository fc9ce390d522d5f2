/*
 * Filters and sorts an in-memory list of incentive items by the criteria in an IncentiveFilter,
 * then emits the result once. createObservableUseCase derives an inclusive points range from the
 * filter and keeps the items whose subcategory and points match. It then passes the new list to
 * sortList and wraps it in an Observable. The caller's list is only read, never modified. Params
 * bundles the filter with that list and is built through forApplyAdvancedFilter.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ApplyAdvancedFilterUseCase extends UseCase<List<IncentiveItem>, ApplyAdvancedFilterUseCase.Params> {

	@Inject
	public ApplyAdvancedFilterUseCase(ExecutorIO executorThread, ExecutorUI uiThread) {
		super(executorThread, uiThread);
	}

	@Override
	protected Observable<List<IncentiveItem>> createObservableUseCase(Params params) {
		List<IncentiveItem> resultList = new ArrayList<>();
		// When the filter is capped at the panelist's korus, that value is the upper bound;
		// otherwise the user's chosen maximum is. Both are strings, and Integer.parseInt throws
		// NumberFormatException if the chosen string is null or not a number.
		int maxKorus = Integer.parseInt(params.incentiveFilter.isUpToPanelistKorus()
										? params.incentiveFilter.getPanelistKorus()
										: params.incentiveFilter.getMaxKorusSelected());

		// Unlike the maximum, a missing minimum is handled here and falls back to a lower bound of
		// zero.
		int minKorus = 0;
		if (params.incentiveFilter.getMinKorusSelected() != null)
			minKorus = Integer.parseInt(params.incentiveFilter.getMinKorusSelected());



		for (IncentiveItem item : params.originalIncentiveList) {
			// An empty subcategory collection turns off the category test, so each item is judged
			// on its points alone.
			if (params.incentiveFilter.getSubcategories().size() > 0) {
				if (params.incentiveFilter.getSubcategories().contains(item.getSubcategoryId())) {
					if (isInRangeKorus(item, minKorus, maxKorus))
						resultList.add(item);
				}
			} else {
				if (isInRangeKorus(item, minKorus, maxKorus))
					resultList.add(item);
			}
		}

		// Sorting happens in place on the new list after filtering. Collections.sort is stable, so
		// items with equal points keep their filtered order.
		sortList(params.incentiveFilter.getOrderType(), resultList);

		return Observable.just(resultList);
	}

	// 1 sorts by points descending, 2 ascending; any other value keeps the order
	private void sortList(int orderType, List<IncentiveItem> incentiveList) {
		switch(orderType) {
			case 1:
				Collections.sort(incentiveList, (left, right) -> Integer.compare(right.getPoints(), left.getPoints()));
				break;
			case 2:
				Collections.sort(incentiveList, (left, right) -> Integer.compare(left.getPoints(), right.getPoints()));
				break;

		}
	}

	/**
	 * Both bounds are inclusive. With min 100 and max 500, items worth 100 and 500 pass, while
	 * items worth 99 or 501 do not.
	 */
	private boolean isInRangeKorus(IncentiveItem incentiveItem, Integer minKorus, int maxKorus) {
		return incentiveItem.getPoints() >= minKorus && incentiveItem.getPoints() <= maxKorus;
	}

	/**
	 * Immutable holder; the private constructor forces creation through forApplyAdvancedFilter.
	 */
	public static final class Params {
		private final IncentiveFilter incentiveFilter;
		private final List<IncentiveItem> originalIncentiveList;

		private Params(IncentiveFilter incentiveFilter, List<IncentiveItem> originalIncentiveList) {
			this.incentiveFilter = incentiveFilter;
			this.originalIncentiveList = originalIncentiveList;
		}

		public static Params forApplyAdvancedFilter(IncentiveFilter incentiveFilter, List<IncentiveItem> originalIncentiveList) {
			return new Params(incentiveFilter, originalIncentiveList);
		}
	}



}
