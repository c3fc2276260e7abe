/*
 * Checks the module's script functions one behaviour at a time against the shadowed device. Host
 * records each callback by name, so a test reads back the argument lists that callback received.
 * Every test starts registered with business id "biz". Results are read only after runLooper,
 * since work posted to the main looper runs only when the looper is idled. Page tests open the
 * page through openPage, which passes the page options, asks for authorisation and builds the
 * started page, and then tap its views by their text.
 */
package uts.sdk.modules.yidunQuickpass

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.netease.nis.quicklogin.QuickLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class IndexTest {
    private val host = Host()
    private val app = RuntimeEnvironment.getApplication()
    private val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))

    @Before
    fun register() {
        registerWithBusinessIDByJs(host.json("businessId" to "biz", "timeout" to 3000, "debug" to true), host.register)
        host.runLooper()
    }

    /**
     * A null active network makes checkNetWork return 4 before anything else is checked.
     */
    private fun noNetwork() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun prefetch() {
        getPhoneNumberCompletionByJs(host.phone)
        host.runLooper()
    }

    private fun openPage(vararg options: Pair<String, Any?>): ActivityController<QuickLoginActivity> {
        setCustomViewByJs(host.json(*options), host.inner)
        authorizeLoginCompletionByJs(host.auth)
        host.runLooper()
        return host.startedPage()
    }

    @Test
    fun registerWithBusinessIdRespondsTrueAndInitialises() {
        assertEquals(listOf(listOf(true)), host.args("onResponse"))
        assertEquals("biz", quickLogin.businessId)
    }

    @Test
    fun registerWithoutBusinessIdRespondsFalseAndInitialisesNothing() {
        registerWithBusinessIDByJs(host.json("timeout" to 1000), host.register)
        host.runLooper()
        // The first [true] comes from the @Before registration. The businessId is unchanged, which
        // shows that the second call did not initialise again.
        assertEquals(listOf(listOf(true), listOf(false)), host.args("onResponse"))
        assertEquals("biz", quickLogin.businessId)
    }

    @Test
    fun shouldQuickLoginOnAMobileNetwork() {
        assertTrue(shouldQuickLoginByJs())
    }

    @Test
    fun shouldQuickLoginIsFalseWithoutSimOrNetwork() {
        // With a connected network but an absent SIM, checkNetWork gives 5. With no network it
        // gives 4, and the SIM is not looked at.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertFalse(shouldQuickLoginByJs())
        noNetwork()
        assertFalse(shouldQuickLoginByJs())
    }

    @Test
    fun getPhoneNumberGivesTheMaskedNumber() {
        telephony.setLine1Number("13812345678")
        prefetch()
        // The second argument is the masked number: take(3) gives 138, then ****, then takeLast(4)
        // gives 5678.
        assertEquals("138****5678", host.args("onSuccess").single()[1])
    }

    @Test
    fun getPhoneNumberWithoutNetworkGivesOnError() {
        telephony.setLine1Number("13812345678")
        noNetwork()
        prefetch()
        assertEquals(2, host.args("onError").single().size)
        assertTrue(host.args("onSuccess").isEmpty())
    }

    @Test
    fun clearScripCacheMakesTheNextPrefetchGiveANewToken() {
        telephony.setLine1Number("13812345678")
        prefetch()
        prefetch()
        clearScripCacheByJs()
        prefetch()
        val tokens = host.args("onSuccess").map { it[0] }
        // The first two prefetches share the kept token. Clearing it makes the third prefetch draw
        // a new random one.
        assertEquals(tokens[0], tokens[1])
        assertNotEquals(tokens[1], tokens[2])
    }

    @Test
    fun numberVerifyGivesTokenAndAccessCode() {
        numberVerifyByJs("13812345678", host.verify)
        host.runLooper()
        assertEquals(2, host.args("onSuccess").single().size)
    }

    @Test
    fun numberVerifyOfAnEmptyNumberGivesOnError() {
        numberVerifyByJs("", host.verify)
        host.runLooper()
        // There are three arguments, matching the token listener's error: token, code and message.
        assertEquals(3, host.args("onError").single().size)
        assertTrue(host.args("onSuccess").isEmpty())
    }

    @Test
    fun loginWithTheBoxSetByCheckedSelectedGivesOnSuccess() {
        checkedSelectedByJs(true)
        val page = openPage()
        host.tap(page.get(), "Log in")
        // The login button's click is reported as viewType 4 with code 1, because the box is
        // checked.
        assertEquals(listOf("loginButton", 1), host.args("onAction").single())
        assertEquals(2, host.args("onSuccess").single().size)
    }

    @Test
    fun backButtonGivesOnCancel() {
        val page = openPage()
        host.tap(page.get(), "Back")
        assertEquals(listOf(emptyList<Any?>()), host.args("onCancel"))
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun closeAuthControllerEndsThePage() {
        val page = openPage()
        closeAuthControllerByJs()
        host.runLooper()
        host.endIfFinishing(page)
        val events = listOf("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy")
        // onCreate comes first because the page calls its lifecycle callback only after building
        // its views. The last three events come from endIfFinishing.
        assertEquals(events, host.args("onLifeCycle").map { it[0] })
    }

    @Test
    fun customViewAndCheckboxTapsReachOnAction() {
        checkedSelectedByJs(false)
        val page = openPage("customViews" to listOf(host.json("tag" to "help", "text" to "Help")))
        host.tap(page.get(), "Help")
        host.tap(page.get(), "Agree")
        // The box starts unchecked, so the tap checks it and its click carries 1.
        assertEquals(listOf(listOf("help", -1), listOf("checkbox", 1)), host.args("onAction"))
    }

    @Test
    fun uncheckedBoxStaysForThePrivacyDialogAndGoesOnWithoutIt() {
        checkedSelectedByJs(false)
        val dialogPage = openPage("isShowPrivacyDialog" to true)
        host.tap(dialogPage.get(), "Log in")
        assertTrue(host.args("onSuccess").isEmpty())
        // With the dialog option, the login listener keeps the unchecked page open. Without it, as
        // on the second page, the login goes through.
        assertFalse(dialogPage.get().isFinishing)
        val page = openPage()
        host.tap(page.get(), "Log in")
        assertEquals(2, host.args("onSuccess").single().size)
    }
}
