/*
 * Handles the face-authentication route by asking the server for the current verification result,
 * then choosing a screen or notice once the asynchronous reply arrives. createIntent never returns
 * an Intent itself: a logged-in user triggers the request, and anyone else is sent to login. The
 * nested callback keeps the context given to createIntent and starts activities from it directly.
 */
package app.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import network.ApiClient
import com.dallenix.forum.activity.My.identification.IdentificationInfoActivity
import com.dallenix.forum.activity.My.identification.VerifiedResultActivity
import com.dallenix.forum.util.IntentUtils
import com.dallenix.forum.wedgit.dialog.MessageDialog
import com.qianfan.baidu.R
import com.qianfanyun.base.apiservice.UserService
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.wangjing.utilslibrary.ActivityTracker
import network.ApiCallback
import retrofit2.Call
import router.RouteHandler
import session.UserSession

/**
 * 刷脸认证路由处理
 */
class FaceAuthRouteHandler : RouteHandler() {
    override fun handlesHost(context: Context, host: String): Boolean {
        return "user_face_authentication" == host
    }

    override fun createIntent(context: Context, url: String, params: Bundle?): Intent? {
        if (UserSession.getInstance().isLogin()) {
            ApiClient.getInstance().create(UserService::class.java).faceResult(0).enqueue(FaceAuthCallback(context))
        } else {
            IntentUtils.jumpToLogin(context)
        }
        // Null tells the router there is nothing to start now, because any navigation happens
        // later in the callback.
        return null
    }

    class FaceAuthCallback(private val context: Context) : ApiCallback<BaseEntity<FaceAuthResultEntity>>() {
        /**
         * Failures, completion and other return codes are ignored, so in those cases no screen
         * opens.
         */
        override fun onFail(call: Call<BaseEntity<FaceAuthResultEntity>>?, t: Throwable?, httpCode: Int) {}

        override fun onAfter() {}

        override fun onOtherRet(response: BaseEntity<FaceAuthResultEntity>?, ret: Int) {}

        override fun onSuc(response: BaseEntity<FaceAuthResultEntity>?) {
            // Status -1 opens the identification form and stops. Status 1 shows the notice below.
            // Any other status, or a missing response, data or status, falls through to the result
            // screen.
            response?.data?.status?.let { status ->
                if (status == -1) {
                    context.startActivity(Intent(context, IdentificationInfoActivity::class.java))
                    return
                }
            }
            response?.data?.status?.let { status ->
                // 1: identity already verified, only show a notice
                if (status == 1) {
                    val messageDialog = MessageDialog.create(ActivityTracker.getTopActivity())
                    messageDialog.withTitle("提醒").withContent("您的身份信息已在当地相关网站提交，并审核通过。文明上网，遵守网络道德规范。").withConfirmText("好的")
                        .withConfirmColor(context.resources.getColor(R.color.color_4B8DFF))
                        .withConfirmListener(View.OnClickListener {
                            messageDialog.dismiss()
                        })
                    messageDialog.show()
                    return
                }
            }
            context.startActivity(Intent(context, VerifiedResultActivity::class.java))
        }

    }

}
