/*
 * Pairs an id with a last active time kept as text.
 */
package domain.model

data class ActivityModel(
    val id: Int,
    val lastActive: String
)
