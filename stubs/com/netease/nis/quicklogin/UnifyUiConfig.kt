// Stand-in for the quick-login SDK's authorisation page config (its carrier gateway and servers
// can't be had here): the listeners and custom views that the page uses.
package com.netease.nis.quicklogin

import android.view.View
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.netease.nis.quicklogin.listener.ClickEventListener
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.utils.LoginUiHelper

class UnifyUiConfig(
    val activityLifecycleCallbacks: ActivityLifecycleCallbacks?,
    val clickEventListener: ClickEventListener?,
    val loginListener: LoginListener?,
    val customViews: List<Pair<View, LoginUiHelper.CustomViewListener>>,
) {
    /**
     * Only these four settings exist here, whereas the SDK's builder also sets the page's texts,
     * colours, images and sizes.
     */
    class Builder {
        private var activityLifecycleCallbacks: ActivityLifecycleCallbacks? = null
        private var clickEventListener: ClickEventListener? = null
        private var loginListener: LoginListener? = null
        private val customViews = ArrayList<Pair<View, LoginUiHelper.CustomViewListener>>()

        fun setActivityLifecycleCallbacks(callbacks: ActivityLifecycleCallbacks) = apply { activityLifecycleCallbacks = callbacks }

        fun setClickEventListener(listener: ClickEventListener) = apply { clickEventListener = listener }

        fun setLoginListener(listener: LoginListener) = apply { loginListener = listener }

        fun addCustomView(view: View, listener: LoginUiHelper.CustomViewListener) = apply { customViews.add(view to listener) }

        fun build() = UnifyUiConfig(activityLifecycleCallbacks, clickEventListener, loginListener, customViews.toList())
    }
}
