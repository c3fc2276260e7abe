// Stand-in for the quick-login SDK's listener interfaces (its carrier gateway and servers can't
// be had here): only the members the module implements.
package com.netease.nis.quicklogin.listener

import android.app.Activity
import android.widget.Button
import android.widget.TextView

interface ActivityLifecycleCallbacks {
    fun onCreate(activity: Activity)
    fun onResume(activity: Activity)
    fun onStart(activity: Activity)
    fun onPause(activity: Activity)
    fun onStop(activity: Activity)
    fun onDestroy(activity: Activity)
}

/** viewType 1 privacy text, 2 checkbox, 3 back button, 4 login button; code 1 checked, 0 not. */
interface ClickEventListener {
    fun onClick(viewType: Int, code: Int)
}

/** Asked on login with the privacy box unchecked: true stays on the page, false goes on. */
interface LoginListener {
    fun onDisagreePrivacy(privacyTv: TextView, btnLogin: Button): Boolean
}

interface QuickLoginPreMobileListener {
    fun onGetMobileNumberSuccess(token: String, mobileNumber: String)
    fun onGetMobileNumberError(token: String, msg: String)
}

interface QuickLoginTokenListener {
    fun onGetTokenSuccess(token: String, accessCode: String)
    fun onGetTokenError(token: String, code: Int, msg: String)
    fun onCancelGetToken() {}
}
