/*
 * Answers the SDK's privacy-agreement check with a flag fixed at construction, after logging the
 * privacy text and the login button label.
 */
package uts.sdk.modules.yidunQuickpass

import android.widget.Button
import android.widget.TextView
import com.netease.nis.quicklogin.listener.LoginListener
import io.dcloud.uts.console
import io.dcloud.uts.toString

open class UtsLoginListener(isShowPrivacyDialog : Boolean) : LoginListener {
  
  private var isShowPrivacyDialog : Boolean
  init {
    this.isShowPrivacyDialog = isShowPrivacyDialog
  }
  
  override fun onDisagreePrivacy(privacyTv : TextView, btnLogin : Button) : Boolean {
    // 点击授权登录时回调
    // 判断是否展示隐私协议弹框，如果需展示则返回true，然后自行实现弹框的具体逻辑，如该回调返回false则不展示，直接开始一键登录
    console.log("点击授权登录")
    console.log(privacyTv.getText().toString(10))
    console.log(btnLogin.getText().toString(10))
    // Every call returns the same answer, since the flag is set only in init and never changed.
    return this.isShowPrivacyDialog
  }
}
