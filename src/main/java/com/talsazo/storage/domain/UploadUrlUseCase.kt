/*
 * Requests a presigned upload address for an UploadUrlRequest, the step that has to come before a
 * file upload. The request goes unchanged to the gateway's fetchUploadUrl, and its result is
 * returned as Any.
 */
package com.talsazo.storage.domain

import app.storage.StorageGateway
import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.request.UploadUrlRequest

class UploadUrlUseCase(
    private val repository: StorageGateway
) : BaseRepoUseCase<UploadUrlRequest, Any>() {

    override fun checkRequest(request: UploadUrlRequest): UploadUrlRequest? = request

    override suspend fun executeRepo(
        request: UploadUrlRequest,
        isDebug: Boolean
    ): Any {
        return requestUploadUrl(request, isDebug)
    }

    protected suspend fun requestUploadUrl(request: UploadUrlRequest, isDebug: Boolean): Any {
        return repository.fetchUploadUrl(request)
    }

}
