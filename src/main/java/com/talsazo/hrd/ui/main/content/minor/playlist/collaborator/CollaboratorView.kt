/*
 * Adds to the base MVP view the single callback that delivers a playlist's collaborator groups for
 * display.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.collaborator

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateAccountGroup

/*
    Mvp View Interface
 */
interface CollaboratorView : BaseMvpView {

    fun setCollaborateGroupList(collaborateAccountList: ArrayList<CollaborateAccountGroup>)
}
