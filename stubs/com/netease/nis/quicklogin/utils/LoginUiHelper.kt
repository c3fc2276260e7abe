// Stand-in for the quick-login SDK's UI helper (its carrier gateway and servers can't be had
// here): only the listener the module implements.
package com.netease.nis.quicklogin.utils

import android.app.Activity
import android.content.Context
import android.view.View

class LoginUiHelper {
    interface CustomViewListener {
        fun onClick(context: Context, activity: Activity, view: View)
    }
}
