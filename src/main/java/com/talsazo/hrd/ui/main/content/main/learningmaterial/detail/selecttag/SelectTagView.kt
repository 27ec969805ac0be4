/*
 * Lets the presenter hand the view the full collected tag list once loading ends.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseTagType

interface SelectTagView: BaseMvpView {
    fun setTagList(tagList: ArrayList<BaseTagType.TagContent>)
}
