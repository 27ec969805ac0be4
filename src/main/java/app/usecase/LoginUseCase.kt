package app.usecase

import app.model.LoginRequest2
import com.talsazo.core.base.BaseRepoUseCase
import app.repository.UserRepository

class LoginUseCase(private val repository: UserRepository)
    : BaseRepoUseCase<LoginRequest2, Any?>() {


    override fun checkRequest(request: LoginRequest2) = request

    /**
     * The forceRefresh flag is accepted but not passed on, so every call goes to the repository
     * the same way.
     */
    protected suspend fun requestLogin(request: LoginRequest2, forceRefresh: Boolean): Any? {

        return repository.fetchLogin(request)

    }

    override suspend fun executeRepo(request: LoginRequest2, forceRefresh: Boolean): Any? {
        return requestLogin(request, forceRefresh)
    }
}
