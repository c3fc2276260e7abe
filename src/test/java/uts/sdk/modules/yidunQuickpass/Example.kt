/*
 * Walks the module's calls in the order an app makes them, and Host prints each result:
 * registration, a number prefetch and a verify, then two authorisation pages. The first page is
 * logged in and closed from script, and the second is left by its back button.
 */
package uts.sdk.modules.yidunQuickpass

import android.telephony.TelephonyManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The module as an app uses it, step by step; run by the README. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val host = Host()
        val app = RuntimeEnvironment.getApplication()
        // The shadowed line number gives the prefetch a number to mask, here 138****5678.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13812345678")

        registerWithBusinessIDByJs(host.json("businessId" to "example-business", "timeout" to 3000, "debug" to true), host.register)
        host.runLooper()
        println("shouldQuickLogin: " + shouldQuickLoginByJs())
        getPhoneNumberCompletionByJs(host.phone)
        clearScripCacheByJs()
        numberVerifyByJs("13812345678", host.verify)
        host.runLooper()

        checkedSelectedByJs(false)
        setCustomViewByJs(host.json("customViews" to listOf(host.json("tag" to "help", "text" to "Help"))), host.inner)
        authorizeLoginCompletionByJs(host.auth)
        host.runLooper()
        val page = host.startedPage()
        host.tap(page.get(), "Help")
        // checkedSelected(false) left the box unchecked, so this tap checks it and the login that
        // follows goes through.
        host.tap(page.get(), "Agree")
        host.tap(page.get(), "Log in")
        // Closing from script only finishes the page, and endIfFinishing then takes it through the
        // rest of its lifecycle.
        closeAuthControllerByJs()
        host.runLooper()
        host.endIfFinishing(page)

        authorizeLoginCompletionByJs(host.auth)
        host.runLooper()
        val again = host.startedPage()
        host.tap(again.get(), "Back")
        host.endIfFinishing(again)
    }
}
