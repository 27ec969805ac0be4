/*
 * Suspend step that runs after the config is fetched. It hands the config to the view, saves it as
 * JSON, and then picks the next request.
 */
package com.talsazo.hrd.ui.landing.splashscreen

import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal class SplashScreenPresenterCallConfigClosure1x1(
        private val presenter: SplashScreenPresenter,
        private val response: Response<ConfigResponse>,
        private val version: String,
        private val device: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null body throws here, before anything is saved.
        presenter.mvpView?.setConfig(response.body()!!)
        presenter.mDataManager!!.saveConfigJson(Gson().toJson(response.body()))

        // The dictionary counts as current only when the stored timestamp is non-empty and equals
        // the server's value; then only the version is checked. An empty stored value always leads
        // to callDict, which receives the server's timestamp.
        if (presenter.mDataManager!!.dictLastUpdate.isNotEmpty()
                && presenter.mDataManager!!.dictLastUpdate == response.body()!!.dict_last_datetime_update
        ) {
            presenter.callVersion(version = version, device = device)
        } else {
            presenter.callDict(
                    dict_last_datetime = response.body()!!.dict_last_datetime_update,
                    version = version,
                    device = device
            )
        }
    }
}
