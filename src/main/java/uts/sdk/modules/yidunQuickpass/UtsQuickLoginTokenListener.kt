/*
 * Relays one-click login token results to an AuthorizeLoginCallback, covering success, error and
 * user cancellation, and logs each before forwarding it.
 */
package uts.sdk.modules.yidunQuickpass

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console

open class UtsQuickLoginTokenListener(callback : AuthorizeLoginCallback) : QuickLoginTokenListener {
  
  private var callback : AuthorizeLoginCallback
  init {
    this.callback = callback
  }
  
  override fun onGetTokenSuccess(token : String, accessCode : String) {
    console.log("取号成功")
    console.log(token)
    console.log(accessCode)
    this.callback.onSuccess(token, accessCode)
  }
  
  override fun onGetTokenError(token : String, code : Int, msg : String) {
    console.log("取号失败")
    console.log(token)
    console.log(msg)
    // The Int code becomes a UTSNumber for the callback, and only token and msg are logged.
    this.callback.onError(token, UTSNumber.from(code), msg)
  }
  
  override fun onCancelGetToken() {
    console.log("用户取消登录")
    // Cancellation carries no data, so onCancel takes no arguments.
    this.callback.onCancel()
  }
}
