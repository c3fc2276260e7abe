/*
 * Forwards clicks on custom views in the login UI to an InnerCallback, using each view's tag as
 * the action name.
 */
package uts.sdk.modules.yidunQuickpass

import android.app.Activity
import android.content.Context
import android.view.View
import com.netease.nis.quicklogin.utils.LoginUiHelper
import io.dcloud.uts.console

open class UtsCustomViewListener(callback : InnerCallback) : LoginUiHelper.CustomViewListener {
  
  private var callback : InnerCallback
  init {
    this.callback = callback
  }
  
  override fun onClick(_context : Context, _activity : Activity, view : View) {
    console.log("点击自定义view")
    // The tag must be a String, because a null or non-String tag makes this cast throw.
    this.callback.onAction(view.getTag() as String, -1)
  }
}
