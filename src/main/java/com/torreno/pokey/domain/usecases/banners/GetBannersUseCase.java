/*
 * Turns the repository's stream of banner entities into a stream of presentation Banner lists by
 * running each emitted list through the banner mapper.
 */
package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;
import com.torreno.pokey.presentation.model.banner.Banner;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetBannersUseCase {

    private final BannerRepository bannerRepository;
    private final BannerModelMapper bannerModelMapper;

    @Inject
    public GetBannersUseCase(BannerRepository bannerRepository, BannerModelMapper bannerModelMapper) {
        this.bannerRepository = bannerRepository;
        this.bannerModelMapper = bannerModelMapper;
    }

    public Flowable<List<Banner>> get() {
        // map runs once per emission, so each list the repository emits arrives as a freshly
        // mapped list, and repository errors pass through unchanged.
        return bannerRepository.getBanners().map(bannerModelMapper::mapToPresentation);
    }

}
