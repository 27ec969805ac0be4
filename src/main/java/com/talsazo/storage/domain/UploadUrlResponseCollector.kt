/*
 * Handles each upload URL response by uploading the request's file through the use case's
 * repository and relaying every upload response into the shared channel.
 */
package com.talsazo.storage.domain

import com.talsazo.storage.model.request.UploadUrlRequest
import com.talsazo.storage.model.response.UploadUrlResponse
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.io.File

internal class UploadUrlResponseCollector(
    private val request: Pair<UploadUrlRequest, File?>,
    private val useCase: UploadSingleFileUseCase,
    private val channel: SendChannel<Response<Unit>>,
) : FlowCollector<UploadUrlResponse> {

    override suspend fun emit(response: UploadUrlResponse) {
        // A null file ends this emission without uploading or sending anything to the channel.
        val file = request.second ?: return
        useCase.repository.uploadImages(response, file).collect(
            ChannelResponseForwarder(channel)
        )
    }
}
