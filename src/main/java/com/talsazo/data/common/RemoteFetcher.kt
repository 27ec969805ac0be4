package com.talsazo.data.common

/** One remote call whose result is emitted as it comes: an ApiCall that converts nothing. */
abstract class RemoteFetcher<T> : ApiCall<T, T>()
