/*
 * Wraps a single integer id in a data class for request use.
 */
package app.model

data class ProfileRequest(
        val id: Int
)
