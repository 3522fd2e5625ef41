package app.auth

/**
 * 授权验证结果.
 * @property result 结果码.
 * @property nonce 随机字符串.
 * @property tag 标识.
 */
class AuthResult(
    var result: Int,
    var nonce: String?,
    var tag: String?
)
