/*
 * Removes a banner by passing its id straight to the banner repository, with no checks here on
 * null or unknown ids.
 */
package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.domain.repositories.BannerRepository;

import javax.inject.Inject;

public class DeleteBannerUseCase {

    private final BannerRepository bannerRepository;

    @Inject
    public DeleteBannerUseCase(BannerRepository bannerRepository) {
        this.bannerRepository = bannerRepository;
    }

    public void delete(String bannerId) {
        bannerRepository.deleteBanner(bannerId);
    }
}
