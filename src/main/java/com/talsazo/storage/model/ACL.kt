package com.talsazo.storage.model

/**
 * Access control setting for a stored object; [value] is the string sent to the storage service.
 */
enum class ACL(val value: String) {
    /**
     * Serialized as "private" through value, not the enum name.
     */
    Private("private"),

    Public("public-read"),
    ;
}
