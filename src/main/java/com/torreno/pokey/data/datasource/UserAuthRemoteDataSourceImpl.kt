/*
 * Loads a panelist and their PII from PrivateLorvitecApi and maps each response body to a domain
 * model. Both methods follow the same path: build the call, run it with executeHttp(), then
 * convert the body, and a null body throws NullPointerException at the !! operator.
 */
package com.torreno.pokey.data.datasource

import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi
import com.torreno.pokey.data.entity.mappers.toPII
import com.torreno.pokey.data.entity.mappers.toPanelist
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist

class UserAuthRemoteDataSourceImpl(private val privateLorvitecApi: PrivateLorvitecApi) :
    UserAuthRemoteDataSource {
    /**
     * The nullable panelistId is passed to the API unchanged.
     */
    override fun getPanelistSync(panelistId: String?): Panelist {
        val executeHttp = privateLorvitecApi.getPanelistSync(panelistId).executeHttp()
        return executeHttp.body()!!.toPanelist()
    }

    override fun getPiiSync(panelistId: String?): PII {
        val executeHttp = privateLorvitecApi.getPIISync(panelistId).executeHttp()
        return executeHttp.body()!!.toPII()
    }
}
