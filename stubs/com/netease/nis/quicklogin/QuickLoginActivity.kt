// Stand-in for the quick-login SDK's authorisation page: a plain Activity built in code, with the
// views and events the module's listeners expect.
package com.netease.nis.quicklogin

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

class QuickLoginActivity : Activity() {
    private val quickLogin = QuickLogin.getInstance()
    private lateinit var config: UnifyUiConfig
    internal var checkBox: CheckBox? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = quickLogin.uiConfig ?: UnifyUiConfig.Builder().build()
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(Button(this).apply {
            text = "Back"
            setOnClickListener {
                click(3)
                quickLogin.tokenListener?.onCancelGetToken()
                finish()
            }
        })
        page.addView(TextView(this).apply { text = quickLogin.maskedNumber() })
        for ((view, listener) in config.customViews) {
            (view.parent as? ViewGroup)?.removeView(view)
            view.setOnClickListener { listener.onClick(this, this, it) }
            page.addView(view)
        }
        val box = CheckBox(this).apply { text = "Agree"; isChecked = quickLogin.privacyState }
        box.setOnClickListener {
            quickLogin.privacyState = box.isChecked
            click(2)
        }
        checkBox = box
        val privacy = TextView(this).apply { text = "Privacy policy"; setOnClickListener { click(1) } }
        val login = Button(this).apply { text = "Log in" }
        login.setOnClickListener {
            click(4)
            // With the box unchecked, the login listener decides: true, or none, stays on the page.
            if (box.isChecked || config.loginListener?.onDisagreePrivacy(privacy, login) == false) {
                // Success is reported at once with two fresh codes, whereas the SDK first gets the
                // token over the network.
                quickLogin.tokenListener?.onGetTokenSuccess(newCode(), newCode())
            }
        }
        listOf(box, privacy, login).forEach(page::addView)
        setContentView(page)
        quickLogin.page = this
        config.activityLifecycleCallbacks?.onCreate(this)
    }

    private fun click(viewType: Int) {
        config.clickEventListener?.onClick(viewType, if (checkBox?.isChecked == true) 1 else 0)
    }

    override fun onStart() {
        super.onStart()
        config.activityLifecycleCallbacks?.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        config.activityLifecycleCallbacks?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        config.activityLifecycleCallbacks?.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        config.activityLifecycleCallbacks?.onStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (quickLogin.page === this) quickLogin.page = null
        config.activityLifecycleCallbacks?.onDestroy(this)
    }
}
