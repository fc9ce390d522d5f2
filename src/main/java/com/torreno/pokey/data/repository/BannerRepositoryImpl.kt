/*
 * Passes every banner operation straight through to LocalDataStore with no logic of its own. The
 * operations are add, the banner list as a Flowable stream, delete by id, and reset.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.entity.BannerEntity
import com.torreno.pokey.domain.repositories.BannerRepository
import io.reactivex.Flowable

class BannerRepositoryImpl (
    private val localDataStore: LocalDataStore
) : BannerRepository {
    override fun addBanner(bannerEntity: BannerEntity) = localDataStore.addBanner(bannerEntity)

    override fun getBanners(): Flowable<List<BannerEntity>> = localDataStore.banners

    override fun deleteBanner(id: String) = localDataStore.deleteBanner(id)

    override fun resetBanners() = localDataStore.resetBanners()

}
