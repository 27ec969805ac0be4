/*
 * Retrofit contract for two suspending calls: POST a LoginRequest body to log in, and GET a
 * profile with the integer id filled into the {id} path segment.
 */
package com.talsazo.example.datasource

import app.login.LoginResponse
import app.login.ProfileResponse
import app.model.LoginRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExampleService {

    @POST("account/login/mobile/")
    suspend fun fetchLogin(@Body request: LoginRequest): LoginResponse

    @GET("account/profile/{id}")
    suspend fun fetchProfile(@Path("id") id: Int): ProfileResponse
}
