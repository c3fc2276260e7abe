package uts.sdk.modules.yidunQuickpass

import android.widget.TextView
import com.netease.nis.quicklogin.UnifyUiConfig
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

/**
 * Builds the authorisation page config from setCustomView's options: the page's events go to the
 * callback; isShowPrivacyDialog (false when absent) goes to the login listener, and each
 * {"tag", "text"} object of customViews becomes a TextView whose tag names its action.
 */
open class JsonConfigParser {
  
  fun getUiConfig(options : UTSJSONObject, callback : InnerCallback) : UnifyUiConfig {
    val builder = UnifyUiConfig.Builder()
      .setActivityLifecycleCallbacks(UtsActivityLifecycleCallbacks(callback))
      .setClickEventListener(UtsClickEventListener(callback))
      .setLoginListener(UtsLoginListener(options.getBoolean("isShowPrivacyDialog") ?: false))
    options.getArray("customViews")?.forEach { item ->
      val json = item as UTSJSONObject
      val view = TextView(UTSAndroid.getAppContext())
      view.setText(json.getString("text"))
      view.setTag(json.getString("tag"))
      builder.addCustomView(view, UtsCustomViewListener(callback))
    }
    return builder.build()
  }
}
