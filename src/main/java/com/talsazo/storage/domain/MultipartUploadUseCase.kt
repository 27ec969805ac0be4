package com.talsazo.storage.domain

import app.storage.StorageGateway
import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.request.MultipartCompleteRequest
import com.talsazo.storage.model.request.UploadUrlRequest
import com.talsazo.storage.utils.ChunkUploadException
import java.io.File
import java.io.FileInputStream
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import retrofit2.Response

class MultipartUploadUseCase(private val repository: StorageGateway) :
    BaseRepoUseCase<Pair<UploadUrlRequest, File>, Flow<Response<Unit>>>() {
    override fun checkRequest(request: Pair<UploadUrlRequest, File>) = request

    override suspend fun executeRepo(request: Pair<UploadUrlRequest, File>, authorized: Boolean) = channelFlow {
        val file = request.second ?: return@channelFlow
        val chunks = arrayListOf<ByteArray>()
        val dataList = arrayListOf<MultipartCompleteRequest.PartData>()
        // Split the file into 5 MiB chunks, counting each part on the request.
        FileInputStream(file).use { stream ->
            var offset = 0L
            while (true) {
                // 5242880 bytes is 5 MiB; the last chunk takes only the remainder, e.g. a 12 MiB
                // file gives chunks of 5, 5 and 2 MiB. The remainder is capped while still a Long,
                // so a file above 2 GiB does not wrap to a negative size.
                val len = abs(file.length() - offset).coerceAtMost(5242880L).toInt()
                val buffer = ByteArray(len)
                // A single read may fill less than the buffer, so reads repeat until the chunk is
                // full or the stream ends; the loop ends when nothing more is read.
                var filled = 0
                while (filled < len) {
                    val n = stream.read(buffer, filled, len - filled)
                    if (n == -1) break
                    filled += n
                }
                if (filled == 0) break
                // partTotal is set on the request before it is sent, so the server issues one URL
                // per chunk.
                request.first.partTotal += 1
                chunks.add(if (filled < len) buffer.copyOf(filled) else buffer)
                offset += filled
            }
        }
        repository.fetchUploadMultipartUrl(request.first).collect flow@{ token ->
            val urls = token.urlList ?: return@flow
            // Part numbers start at 1, so URL index 0 uploads chunk 0 as part 1.
            val array = urls.mapIndexed { index, url ->
                repository.uploadMultipartImages(url, chunks[index], index + 1)
            }
            combine(array) { it }.collectLatest {
                it.forEach { data ->
                    if (data.eTag != null) dataList.add(data)
                }
                // Any part without an eTag leaves dataList short, and the upload fails instead of
                // completing.
                if (dataList.size != urls.size) throw ChunkUploadException()
                val completedRequest = MultipartCompleteRequest(
                    token.uploadId,
                    dataList,
                    request.first.filePath
                )
                repository.fetchCompleteMultipart(completedRequest).collect { response ->
                    send(response)
                }
            }
        }
    }
}
