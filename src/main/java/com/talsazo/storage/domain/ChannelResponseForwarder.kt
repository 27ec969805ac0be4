/*
 * Forwards each upload response from the collected flow into a send channel, suspending whenever
 * the channel cannot yet accept it.
 */
package com.talsazo.storage.domain

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ChannelResponseForwarder(
    private val channel: SendChannel<Response<Unit>>,
) : FlowCollector<Response<Unit>> {

    override suspend fun emit(response: Response<Unit>) {
        channel.send(response)
    }
}
