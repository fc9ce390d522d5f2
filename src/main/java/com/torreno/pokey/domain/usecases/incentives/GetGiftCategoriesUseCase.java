/*
 * Fetches the categories of type GIFT for the current panelist's shop and locale as an Observable
 * list. It does this by passing the type, plus the shop and locale read from the user repository,
 * to the category repository. The UseCase base class receives the IO and UI executors.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetGiftCategoriesUseCase extends UseCase<List<Category>, Void> {

    private static final String GIFT_CATEGORY_TYPE = "GIFT";

    private final CategoryRepository categoryRepository;
    private final UserRepository userRepository;

    @Inject
    public GetGiftCategoriesUseCase(ExecutorIO executorThread, ExecutorUI uiThread,
                                    final CategoryRepository categoryRepository, final UserRepository
                                            userRepository) {
        super(executorThread, uiThread);
        this.categoryRepository = categoryRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<List<Category>> createObservableUseCase(Void aVoid) {
        // Shop and locale are read when this method builds the observable, so a later change is
        // picked up only by a new call. The trailing true is passed through unchanged to the
        // repository.
        return categoryRepository.getCategoriesByType(GIFT_CATEGORY_TYPE, userRepository
                .getShopPanelist(), userRepository.getLocalePanelist(), true);
    }
}
