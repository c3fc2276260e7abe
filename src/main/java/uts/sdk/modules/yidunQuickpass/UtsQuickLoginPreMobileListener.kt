/*
 * Relays results of pre-fetching the mobile number to a GetPhoneNumberCallback. Success passes the
 * token and number, failure passes the token and message, and each is logged first.
 */
package uts.sdk.modules.yidunQuickpass

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import io.dcloud.uts.console

open class UtsQuickLoginPreMobileListener(callback : GetPhoneNumberCallback) : QuickLoginPreMobileListener {
  
  private var callback : GetPhoneNumberCallback
  init {
    this.callback = callback
  }
  
  override fun onGetMobileNumberSuccess(token : String, mobileNumber : String) {
    console.log("预取号成功")
    console.log(token)
    console.log(mobileNumber)
    this.callback.onSuccess(token, mobileNumber)
  }
  
  override fun onGetMobileNumberError(token : String, msg : String) {
    console.log("预取号失败")
    console.log(token)
    console.log(msg)
    // No numeric error code reaches this hook, so onError gets only token and msg.
    this.callback.onError(token, msg)
  }
}
