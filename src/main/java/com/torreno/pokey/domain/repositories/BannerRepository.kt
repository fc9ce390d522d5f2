/*
 * Declares a banner store: a Flowable of BannerEntity lists, plus add, delete by ID and reset.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.entity.BannerEntity
import io.reactivex.Flowable

interface BannerRepository {
    fun getBanners() : Flowable<List<BannerEntity>>
    fun resetBanners()
    fun addBanner(bannerEntity : BannerEntity)
    fun deleteBanner(id: String)
}
