package app.im

/**
 * 消息键值。
 *
 * @property groupName 群名称
 * @property groupAvatar 群头像
 * @property groupNotice 群公告
 * @property groupAt 群提及
 * @property fromUid 发送者Uid
 * @property fromNickname 发送者昵称
 * @property fromAvatar 发送者头像
 */
object GroupMessageKeys {
    const val groupName = "group_name"
    const val groupAvatar = "group_avatar"
    const val groupNotice = "group_notice"
    /**
     * These equal ImMessageKeys' sender strings, and changing only one side splits the field.
     */
    const val fromUid = "from_uid"
    const val fromNickname = "from_nickname"
    const val fromAvatar = "from_avatar"
    const val groupAt = "group_at"
}
