/*
 * Supplies a Grouping over chat messages whose key is the date value derived from each message's
 * datetime_create, so grouping operations can bucket messages by that value.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat

import com.talsazo.hrd.data.model.response.success.messenger.Message
import com.talsazo.hrd.util.DateTimeUtils
import kotlin.collections.Grouping

class MessageChatActivitySetDateHeaderInlinedGroupingByClosure(private val source: Iterable<Message>) : Grouping<Message, Any> {

    override fun keyOf(element: Message): Any =
            DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(element.datetime_create))

    override fun sourceIterator(): Iterator<Message> = source.iterator()
}
