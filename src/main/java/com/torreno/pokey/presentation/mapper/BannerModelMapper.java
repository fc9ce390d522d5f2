/*
 * Converts banner entities one by one into Banner presentation objects, copying id, body, icon and
 * background and keeping list order.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.data.entity.BannerEntity;
import com.torreno.pokey.presentation.model.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannerModelMapper extends ModelMapper<List<BannerEntity>, List<Banner>> {

	@Inject
	public BannerModelMapper() {

	}

	@Override
	public List<Banner> mapToPresentation(List<BannerEntity> idBanners) {
		List<Banner> banners = new ArrayList<>();
		// A null list throws here; an empty list gives an empty new list.
		for (BannerEntity entity: idBanners) {
			banners.add(new Banner(entity.getId(), entity.getBody(), entity.getIcon(), entity.getBackground()));
		}
		return banners;
	}
}
