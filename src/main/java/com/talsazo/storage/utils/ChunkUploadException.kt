package com.talsazo.storage.utils

/**
 * Thrown when a multipart upload ends with fewer uploaded parts than it started with.
 */
class ChunkUploadException : Exception("Not every chunk of the multipart upload was uploaded")
