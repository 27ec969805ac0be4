/*
 * An empty MVP view interface that only inherits BaseMvpView's contract.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView

interface RequestApprovalView : BaseMvpView {

}
