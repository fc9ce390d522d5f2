/*
 * Builds a banner entity for the given banner id and stores it through the banner repository. The
 * id "PREMIUM" gets the premium proposal text, icon and background, and any other id gets the
 * ATLAS invitation text, icon and background.
 */
package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.R;
import com.torreno.pokey.data.entity.BannerEntity;
import com.torreno.pokey.domain.repositories.BannerRepository;

import javax.inject.Inject;

public class AddBannerUseCase {

    private final BannerRepository bannerRepository;

    @Inject
    public AddBannerUseCase(BannerRepository bannerRepository) {
        this.bannerRepository = bannerRepository;
    }

    public void add(String bannerId) {
        // The literal comes first, so a null bannerId takes the else branch here instead of
        // throwing.
        if ("PREMIUM".equals(bannerId)) {
            // The text is read from string resources through the application context each time add
            // runs, so it follows the locale current at that moment.
            bannerRepository.addBanner(new BannerEntity(
                    bannerId,
                    BaseApplication.getApp().getApplicationContext().getString(R.string.PREMIUM_PROPOSAL_BECOME_PREMIUM),
                    R.drawable.ic_banner_premium,
                    R.drawable.background_banner_premium_proposal));
        } else {
            bannerRepository.addBanner(new BannerEntity(
                    bannerId,
                    BaseApplication.getApp().getApplicationContext().getString(R.string.ATLAS_INVITATION_BANNER),
                    R.drawable.ic_atlas_banner,
                    R.drawable.background_banner_atlas_proposal));
        }
    }
}
