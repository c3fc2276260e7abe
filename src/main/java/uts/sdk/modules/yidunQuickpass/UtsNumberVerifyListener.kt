/*
 * Relays the SDK's local number-verification token results to a NumberVerifyCallback, logging each
 * result before passing it on.
 */
package uts.sdk.modules.yidunQuickpass

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console

open class UtsNumberVerifyListener(callback : NumberVerifyCallback) : QuickLoginTokenListener {
  
  private var callback : NumberVerifyCallback
  init {
    this.callback = callback
  }
  
  override fun onGetTokenSuccess(token : String, accessCode : String) {
    console.log("本机校验成功")
    console.log(token)
    console.log(accessCode)
    this.callback.onSuccess(token, accessCode)
  }
  
  override fun onGetTokenError(token : String, code : Int, msg : String) {
    console.log("本机校验失败")
    console.log(token)
    console.log(msg)
    // The Int code is converted with UTSNumber.from so the callback gets a UTS number. The code
    // itself is not logged, only token and msg.
    this.callback.onError(token, UTSNumber.from(code), msg)
  }
}
