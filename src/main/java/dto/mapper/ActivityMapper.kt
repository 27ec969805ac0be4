/*
 * Maps a profile response's id and last_active onto an ActivityModel.
 */
package dto.mapper

import app.login.ProfileResponse
import domain.model.ActivityModel

fun ProfileResponse.mapToDomain() = ActivityModel(
    id = id,
    lastActive = last_active
)
