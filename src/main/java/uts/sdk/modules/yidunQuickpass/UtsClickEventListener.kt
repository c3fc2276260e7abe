/*
 * Turns clicks on the SDK's authorization page into named actions on an InnerCallback, logging the
 * raw view type and code first.
 */
package uts.sdk.modules.yidunQuickpass

import com.netease.nis.quicklogin.listener.ClickEventListener
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console

open class UtsClickEventListener(callback : InnerCallback) : ClickEventListener {
  
  private var callback : InnerCallback
  init {
    this.callback = callback
  }
  
  override fun onClick(viewType : Int, code : Int) {
    console.log("点击授权页内部view")
    console.log("view的类型：" + viewType)
    console.log("复选框状态：" + code)
    
    // viewType: 1 隐私协议, 2 复选框, 3 返回按钮, 4 登录按钮
    when (viewType) {
      1 -> {
        console.log("点击了隐私协议")
        // Privacy and back-button clicks send -1 in place of a code, while checkbox and login
        // clicks send code converted with UTSNumber.from.
        this.callback.onAction("privacy", -1)
      }
      2 -> {
        console.log("点击了复选框")
        this.callback.onAction("checkbox", UTSNumber.from(code))
      }
      3 -> {
        console.log("点击了返回按钮")
        this.callback.onAction("leftBackButton", -1)
      }
      4 -> {
        console.log("点击了登录按钮")
        this.callback.onAction("loginButton", UTSNumber.from(code))
      }
    }
  }
}
