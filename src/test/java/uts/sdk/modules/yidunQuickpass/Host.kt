package uts.sdk.modules.yidunQuickpass

import android.app.Activity
import android.os.Looper
import android.view.View
import com.netease.nis.quicklogin.QuickLoginActivity
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Does the app runtime's part for the example and the tests: fills the script's callbacks, which
 * record and print what they receive, runs the main looper, and drives the pages the module opens.
 */
class Host {
    val calls = ArrayList<Pair<String, List<Any?>>>()

    fun callback(name: String) = UTSCallback { args ->
        calls.add(name to args.toList())
        println("$name${args.toList()}")
    }

    fun args(name: String) = calls.filter { it.first == name }.map { it.second }

    val register = RegisterResponseJSONObject().apply { onResponse = callback("onResponse") }
    val phone = GetPhoneNumberCallbackJSONObject().apply { onSuccess = callback("onSuccess"); onError = callback("onError") }
    val verify = NumberVerifyCallbackJSONObject().apply { onSuccess = callback("onSuccess"); onError = callback("onError") }
    val auth = AuthorizeLoginCallbackJSONObject().apply {
        onSuccess = callback("onSuccess"); onError = callback("onError"); onCancel = callback("onCancel")
    }
    val inner = InnerCallbackJSONObject().apply { onAction = callback("onAction"); onLifeCycle = callback("onLifeCycle") }

    fun json(vararg entries: Pair<String, Any?>) = UTSJSONObject().apply { entries.forEach { (key, value) -> set(key, value) } }

    fun runLooper() = shadowOf(Looper.getMainLooper()).idle()

    /** Builds the page that the module last started, as the system would. */
    fun startedPage(): ActivityController<QuickLoginActivity> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(QuickLoginActivity::class.java, intent).setup()
    }

    /** Ends a page that has finished, as the system would. */
    fun endIfFinishing(page: ActivityController<QuickLoginActivity>) {
        if (page.get().isFinishing) page.pause().stop().destroy()
    }

    fun tap(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }
}
