package com.talsazo.hrd.data.model.response.success.notification

data class NotificationCount(
    val count: Int = 0
)
