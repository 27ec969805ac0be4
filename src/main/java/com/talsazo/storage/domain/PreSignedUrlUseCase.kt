/*
 * Passes a GetStorageRequest unchanged through the base use case's check and execute steps to the
 * gateway's getPreSignedUrl. The gateway's result comes back untyped as Any, so the caller must
 * cast it.
 */
package com.talsazo.storage.domain

import app.storage.StorageGateway
import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.request.GetStorageRequest

class PreSignedUrlUseCase(
    private val repository: StorageGateway
) : BaseRepoUseCase<GetStorageRequest, Any>() {

    override fun checkRequest(request: GetStorageRequest): GetStorageRequest? = request

    override suspend fun executeRepo(
        request: GetStorageRequest,
        isDebug: Boolean
    ): Any {
        return requestPreSignedUrl(request, isDebug)
    }

    protected suspend fun requestPreSignedUrl(request: GetStorageRequest, isDebug: Boolean): Any {
        return repository.getPreSignedUrl(request)
    }

}
