/*
 * Checks how MessageFactory fills an IM message: sent and received fields, status numbers, the
 * JSON ext with sender and receiver details, group mentions, and distinct ids. Each test starts
 * with the same current IM user.
 */
package app.im

import com.alibaba.fastjson.JSON
import com.qianfan.qfim.core.ImCore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MessageFactoryTest {
    @Before
    fun logIn() {
        // Sent messages take their from account and ext sender fields from this user.
        ImCore.setCurrentUser(ImCore.User("11", "me", "me.png", "im_me"))
    }

    @Test
    fun sentSingleChat() {
        val message = MessageFactory.createSent(1, 1, "hi", "im_22", "22", "you", "you.png")
        assertEquals(listOf("im_me", "im_22", "hi"), listOf(message.from, message.to, message.content))
        // A sent single-chat text is expected to have send_status and status 2 and is_send 1.
        assertEquals(listOf(1, 1, 2, 2, 1), listOf(message.conversation_type, message.type, message.send_status, message.status, message.is_send))
        val ext = JSON.parseObject(message.ext)
        assertEquals(listOf("11", "me", "me.png"), listOf(ext.getString("from_uid"), ext.getString("from_nickname"), ext.getString("from_avatar")))
        assertEquals(listOf("22", "you", "you.png"), listOf(ext.getString("to_uid"), ext.getString("to_nickname"), ext.getString("to_avatar")))
    }

    @Test
    fun receivedGroupTextWithMention() {
        val message = MessageFactory.buildReceivedMessage(2, 1, "hi @me and @bob", "im_33", "33", "group", "g.png", "c1")
        assertEquals(listOf("im_33", "33", "c1"), listOf(message.from, message.to, message.conversation_id))
        // A received message is expected to have is_send 0. With 2 as the first argument, ext
        // carries group_name, group_avatar and group_at.
        assertEquals(listOf(2, 2, 0), listOf(message.send_status, message.status, message.is_send))
        val ext = JSON.parseObject(message.ext)
        assertEquals(listOf("33", "group", "g.png"), listOf(ext.getString("from_uid"), ext.getString("group_name"), ext.getString("group_avatar")))
        // This matches what MentionUtils.processContent gives for the same text.
        assertEquals(listOf("me", "bob"), ext.getJSONArray("group_at").toJavaList(String::class.java))
    }

    @Test
    fun messagesBuiltInAQuickLoopGetTheirOwnIds() {
        val ids = (1..10).flatMap {
            listOf(
                MessageFactory.createSent(1, 1, "hi", "im_22", "22", "you", "you.png").msg_id,
                MessageFactory.buildReceivedMessage(1, 1, "hi", "im_22", "22", "you", "you.png", null).msg_id
            )
        }
        // Twenty messages built in ten quick rounds must all have different ids.
        assertEquals(20, ids.toSet().size)
    }
}
