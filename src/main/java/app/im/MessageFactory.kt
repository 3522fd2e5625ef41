/*
 * Builds QfMessage objects for outgoing and incoming chat messages, packing sender, receiver or
 * group details into a JSON ext string under the keys from ImMessageKeys and GroupMessageKeys.
 * createSent wraps buildMessage and then sets both status fields to 2, while buildReceivedMessage
 * mirrors buildMessage with the sender and receiver sides swapped. Every message gets its id from
 * nextLocalId, which shares lastLocalId across calls under a lock, so ids within the process are
 * unique and strictly decreasing.
 */
package app.im

import com.alibaba.fastjson.JSONObject
import com.qianfan.qfim.core.ImCore
import com.qianfan.qfim.core.MentionUtils
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
 * 消息工厂。
 */
object MessageFactory {
    /**
     * Holds the last id handed out; starting at 0 makes the first id simply the negated clock.
     */
    private var lastLocalId = 0L

    /**
     * A negative millisecond clock is used as a local id; for example, 1000 ms gives "-1000".
     * A message built in the same millisecond as the last one takes the next lower id.
     */
    @Synchronized
    private fun nextLocalId(): String {
        // minOf keeps ids falling even if the clock moves back: with a last id of -1000 and a
        // clock reading of 990, the new id is -1001.
        lastLocalId = minOf(-System.currentTimeMillis(), lastLocalId - 1)
        return lastLocalId.toString()
    }

    /**
     * 创建发送消息。
     */
    fun createSent(
        conversationType: Int,
        type: Int,
        content: String,
        imToUid: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String
    ): QfMessage {
        val sentMessage = buildMessage(
            conversationType,
            type,
            content,
            imToUid,
            toUid,
            toUsername,
            toHeadImage
        )
        // Only these two fields are changed after buildMessage returns; every other field is kept
        // as built.
        sentMessage.send_status = 2
        sentMessage.status = 2
        return sentMessage
    }

    /**
     * 创建消息。
     */
    fun buildMessage(
        conversationType: Int,
        type: Int,
        content: String,
        imToUid: String,
        toUid: String,
        toUsername: String,
        toHeadImage: String
    ): QfMessage {
        val extData = JSONObject()
        extData.put(ImMessageKeys.fromUid, ImCore.getCurrentUser().uid)
        extData.put(ImMessageKeys.fromNickname, ImCore.getCurrentUser().username)
        extData.put(ImMessageKeys.fromAvatar, ImCore.getCurrentUser().faceUrl)
        // Only conversationType 1 takes the one-to-one branch; any other value is handled as a
        // group chat.
        if (conversationType == 1) { // 单聊
            extData.put(ImMessageKeys.toUid, toUid)
            extData.put(ImMessageKeys.toNickname, toUsername)
            extData.put(ImMessageKeys.toAvatar, toHeadImage)
        } else { // 群聊
            extData.put(GroupMessageKeys.groupName, toUsername)
            extData.put(GroupMessageKeys.groupAvatar, toHeadImage)
            // Mention data is added only for type 1 in group chats and is computed from the
            // message content.
            if (type == 1) { // 文本、群聊 -> 提供@信息
                extData.put(GroupMessageKeys.groupAt, MentionUtils.processContent(content))
            }
        }
        val msgId = nextLocalId()
        // For one-to-one chats the message is addressed to imToUid. For groups it is addressed to
        // toUid, and imToUid is not used.
        val target = if (conversationType == 1) imToUid else toUid
        return QfMessage(
            msgId, conversationType,
            ImCore.getCurrentUser().account, target,
            type,
            1, 1, System.currentTimeMillis(),
            content, extData.toJSONString(), 1
        )
    }

    /**
     * 构建消息。
     */
    fun buildReceivedMessage(
        conversationType: Int,
        type: Int,
        content: String,
        imFromUid: String,
        fromUid: String,
        fromUsername: String,
        fromHeadImage: String,
        conversationId: String?
    ): QfMessage {
        val extData = JSONObject()
        extData.put(ImMessageKeys.fromUid, fromUid)
        extData.put(ImMessageKeys.fromNickname, fromUsername)
        extData.put(ImMessageKeys.fromAvatar, fromHeadImage)
        if (conversationType == 1) { // 单聊
            extData.put(ImMessageKeys.toUid, ImCore.getCurrentUser().uid)
            extData.put(ImMessageKeys.toNickname, ImCore.getCurrentUser().username)
            extData.put(ImMessageKeys.toAvatar, ImCore.getCurrentUser().faceUrl)
        } else { // 群聊
            // For received group messages, the group name and avatar take the values of the
            // fromUsername and fromHeadImage parameters.
            extData.put(GroupMessageKeys.groupName, fromUsername)
            extData.put(GroupMessageKeys.groupAvatar, fromHeadImage)
            if (type == 1) { // 文本、群聊 -> 提供@信息
                extData.put(GroupMessageKeys.groupAt, MentionUtils.processContent(content))
            }
        }
        val msgId = nextLocalId()
        // For one-to-one chats the receiver is the current user's account. For groups the target
        // is fromUid, while imFromUid always fills the sender slot.
        val target = if (conversationType == 1) ImCore.getCurrentUser().account else fromUid
        return QfMessage(
            msgId, conversationType,
            imFromUid, target, type,
            2, 2,
            System.currentTimeMillis(),
            content, extData.toJSONString(), 0,
            conversationId
        )
    }
}
