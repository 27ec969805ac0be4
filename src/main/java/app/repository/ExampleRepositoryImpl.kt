/*
 * Implements UserRepository by wrapping each ExampleService request in an ApiCall. The request
 * runs only when the returned Flow is collected, and the Flow emits one value, the mapped domain
 * model. The declared type is Flow<*>, so callers cast to reach LoginModel or ActivityModel.
 */
package app.repository

import app.login.LoginResponse
import app.login.ProfileResponse
import app.model.LoginRequest
import app.model.ProfileRequest
import auth.UserRepository
import com.talsazo.data.common.ApiCall
import com.talsazo.example.datasource.ExampleService
import domain.model.ActivityModel
import domain.model.LoginModel
import dto.mapper.mapToDomain
import kotlinx.coroutines.flow.Flow

/**
 * The example's UserRepository: each call runs one ExampleService request and maps its response to
 * the domain model.
 */
class ExampleRepositoryImpl(private val service: ExampleService) : UserRepository {

    override suspend fun fetchLogin(body: LoginRequest): Flow<*> =
        object : ApiCall<LoginResponse, LoginModel>() {
            override suspend fun callService() = service.fetchLogin(body)
            override fun mapResponse(from: LoginResponse) = from.mapToDomain()
        }.execute()

    override suspend fun fetchProfile(body: ProfileRequest): Flow<*> =
        object : ApiCall<ProfileResponse, ActivityModel>() {
            // Only the id from the request body is sent to the service.
            override suspend fun callService() = service.fetchProfile(body.id)
            override fun mapResponse(from: ProfileResponse) = from.mapToDomain()
        }.execute()
}
