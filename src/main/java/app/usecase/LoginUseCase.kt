/*
 * Runs a login through BaseRepoUseCase: checkRequest passes the LoginRequest through unchanged,
 * and executeRepo calls requestLogin, which returns whatever UserRepository.fetchLogin produces,
 * typed only as Any?.
 */
package app.usecase

import app.model.LoginRequest
import domain.model.LoginModel
import com.talsazo.core.base.BaseRepoUseCase
import auth.UserRepository

class LoginUseCase(private val repository: UserRepository)
    : BaseRepoUseCase<LoginRequest, LoginModel>() {


    override fun checkRequest(request: LoginRequest) = request

    protected suspend fun requestLogin(request: LoginRequest, forceRefresh: Boolean): Any? {

        return repository.fetchLogin(request)

    }

    override suspend fun executeRepo(request: LoginRequest, forceRefresh: Boolean): Any? {
        return requestLogin(request, forceRefresh)
    }
}
