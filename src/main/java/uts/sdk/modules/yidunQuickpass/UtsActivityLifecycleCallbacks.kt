/*
 * Adapts the login SDK's activity lifecycle listener to an InnerCallback. Each of the six hooks
 * logs its event name and then passes that same name, as a string, to callback.onLifeCycle. The
 * Activity argument is ignored.
 */
package uts.sdk.modules.yidunQuickpass

import android.app.Activity
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import io.dcloud.uts.console

open class UtsActivityLifecycleCallbacks(callback : InnerCallback) : ActivityLifecycleCallbacks {
  
  /**
   * Set once in init and never reassigned, so every hook on an instance reports to the same
   * callback.
   */
  private var callback : InnerCallback
  init {
    this.callback = callback
  }
  
  override fun onCreate(_activity : Activity) {
    console.log("onCreate")
    this.callback.onLifeCycle("onCreate")
  }
  override fun onResume(_activity : Activity) {
    console.log("onResume")
    this.callback.onLifeCycle("onResume")
  }
  override fun onStart(_activity : Activity) {
    console.log("onStart")
    this.callback.onLifeCycle("onStart")
  }
  override fun onPause(_activity : Activity) {
    console.log("onPause")
    this.callback.onLifeCycle("onPause")
  }
  
  override fun onStop(_activity : Activity) {
    console.log("onStop")
    this.callback.onLifeCycle("onStop")
  }
  
  override fun onDestroy(_activity : Activity) {
    console.log("onDestroy")
    this.callback.onLifeCycle("onDestroy")
  }
}
