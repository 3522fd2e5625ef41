package app.im

/**
 * 消息键值。
 *
 * @property fromUid 发送者Uid
 * @property fromNickname 发送者昵称
 * @property fromAvatar 发送者头像
 * @property toUid 接收者Uid
 * @property toNickname 接收者昵称
 * @property toAvatar 接收者头像
 * @property referenceMessage 被引用内容
 * @property needNotification 是否需要推送
 */
object ImMessageKeys {
    /**
     * These are keys into the message ext JSON. fromUid, fromNickname and fromAvatar equal their
     * GroupMessageKeys twins, so both objects read the same field.
     */
    const val fromUid = "from_uid"
    const val fromNickname = "from_nickname"
    const val fromAvatar = "from_avatar"
    const val toUid = "to_uid"
    const val toNickname = "to_nickname"
    const val toAvatar = "to_avatar"
    const val referenceMessage = "reference_message"
    const val needNotification = "need_notification"
    const val ignoreNotification = "em_ignore_notification"
    const val redPacket = "red_packet"

    // 红包
    object RedPacketKeys {
        const val redPacketMsg = "red_packet_msg"
        const val redPacketId = "red_packet_id"
        const val redPacketStatus = "red_packet_status"
    }
}
