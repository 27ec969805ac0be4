/*
 * Screen contract that receives a fetched about record, with a Unit? return so implementations can
 * end in a safe call.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.provider.ContentProviderAbout

interface AboutView : BaseMvpView {

    fun setContentProviderAbout (mContentProviderAbout: ContentProviderAbout): Unit?

}
