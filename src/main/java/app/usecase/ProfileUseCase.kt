/*
 * Fetches a profile through BaseRepoUseCase: checkRequest returns the ProfileRequest unchanged,
 * and executeRepo passes it, through requestProfile, to UserRepository.fetchProfile and returns
 * that result as Any?.
 */
package app.usecase

import app.model.ProfileRequest
import domain.model.ActivityModel
import com.talsazo.core.base.BaseRepoUseCase
import auth.UserRepository

class ProfileUseCase(private val repository: UserRepository)
    : BaseRepoUseCase<ProfileRequest, ActivityModel>() {


    override fun checkRequest(request: ProfileRequest) = request

    protected suspend fun requestProfile(request: ProfileRequest, forceRefresh: Boolean): Any? {
        return repository.fetchProfile(request)
    }

    override suspend fun executeRepo(request: ProfileRequest, forceRefresh: Boolean): Any? {
        return requestProfile(request, forceRefresh)
    }

}
