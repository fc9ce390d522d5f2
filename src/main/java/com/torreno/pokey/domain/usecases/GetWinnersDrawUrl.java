/*
 * Builds the web address of the winners page for the draw category as an RxJava stream. The
 * category query uses the panelist's shop and locale from the user repository. Each category list
 * the repository emits is mapped to one address, built from the first category's name and id.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Get Winners Draw URL
 */

public class GetWinnersDrawUrl extends UseCase<String, Void> {

    private static final String DRAW_CATEGORY = "DRAW";

    private final UserRepository userRepository;
    private final CategoryRepository categoryRepository;


    @Inject
    public GetWinnersDrawUrl(ExecutorIO executorThread, ExecutorUI uiThread,
                             UserRepository userRepository,
                             CategoryRepository categoryRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
        this.categoryRepository = categoryRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Void aVoid) {
        // An empty category list makes get(0) throw inside map, which ends the stream with an
        // error instead of a value.
        return categoryRepository.getCategoriesByType(DRAW_CATEGORY,
                userRepository.getShopPanelist(), userRepository.getLocalePanelist(), true).map(categories1 -> buildWinnersUrl(categories1.get(0)));
    }

    private String buildWinnersUrl(Category category) {
        // The shop is read again here, as each list arrives, and lowercased; the category name
        // goes in unchanged.
        return "https://www.survey-panel.example/" + userRepository.getShopPanelist().toLowerCase() + "/categories/" +
                category.getName() + "/" + category.getId() + "/winners";
    }
}
