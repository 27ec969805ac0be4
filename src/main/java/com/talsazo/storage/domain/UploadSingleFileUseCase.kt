/*
 * Uploads one file in two steps inside a channelFlow: it fetches an upload URL for the request's
 * first element, then, for each URL response, uploads the second element's file and sends every
 * upload response downstream.
 */
package com.talsazo.storage.domain

import app.storage.StorageGateway
import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.request.UploadUrlRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Response
import java.io.File

class UploadSingleFileUseCase(
    internal val repository: StorageGateway
) : BaseRepoUseCase<Pair<UploadUrlRequest, File?>, Response<Unit>>() {

    /**
     * Returns the request unchanged, so a null file is accepted here and only skips the upload
     * step later.
     */
    override fun checkRequest(request: Pair<UploadUrlRequest, File?>): Pair<UploadUrlRequest, File?> = request

    override suspend fun executeRepo(
        request: Pair<UploadUrlRequest, File?>,
        withLoading: Boolean
    ): Flow<Response<Unit>> = channelFlow {
        // Fetch the upload URL first, then upload the file to it and forward every response.
        repository.fetchUploadUrl(request.first).collect(
            UploadUrlResponseCollector(
                request = request,
                useCase = this@UploadSingleFileUseCase,
                channel = this
            )
        )
    }
}
