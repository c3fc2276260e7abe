// Stand-in for the quick-login SDK, a sign-in service whose carrier gateway and servers can't be
// had here. It computes from its inputs and from the device's network and SIM state; the tokens
// and access codes that the service would issue are made per request.
package com.netease.nis.quicklogin

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import java.util.UUID

internal fun newCode() = UUID.randomUUID().toString()

@Suppress("DEPRECATION")
class QuickLogin private constructor() {
    private var context: Context? = null
    internal var businessId: String? = null
    private var debugMode = false
    private var prefetchNumberTimeout = 0
    private var prefetchToken: String? = null
    internal var privacyState = false
    internal var uiConfig: UnifyUiConfig? = null
    internal var tokenListener: QuickLoginTokenListener? = null
    internal var page: QuickLoginActivity? = null

    fun init(context: Context, businessId: String) {
        this.context = context
        this.businessId = businessId
    }

    // The flag is only stored and nothing here reads it, whereas the SDK uses it to turn on its
    // debug logging.
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    // The timeout is only stored and nothing here reads it, so a prefetch here never times out,
    // unlike the SDK, which uses it to bound the prefetch.
    fun setPrefetchNumberTimeout(timeout: Int) {
        prefetchNumberTimeout = timeout
    }

    /** 1 mobile data, 2 Wi-Fi, 3 other network, 4 no network, 5 SIM not ready. */
    fun checkNetWork(context: Context): Int {
        val network = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        if (network == null || !network.isConnected) return 4
        val sim = context.getSystemService(TelephonyManager::class.java)?.simState
        if (sim != TelephonyManager.SIM_STATE_READY) return 5
        return when (network.type) {
            ConnectivityManager.TYPE_MOBILE -> 1
            ConnectivityManager.TYPE_WIFI -> 2
            else -> 3
        }
    }

    /** The token is kept until clearScripCache, so a second prefetch gives the same one. */
    fun prefetchMobileNumber(listener: QuickLoginPreMobileListener) {
        val token = prefetchToken ?: newCode()
        val context = context ?: return listener.onGetMobileNumberError(token, "not initialised")
        val number = lineNumber()
        when {
            checkNetWork(context) >= 4 -> listener.onGetMobileNumberError(token, "no usable network or SIM")
            number.isNullOrEmpty() -> listener.onGetMobileNumberError(token, "no line number on the SIM")
            else -> {
                prefetchToken = token
                listener.onGetMobileNumberSuccess(token, mask(number))
            }
        }
    }

    fun clearScripCache(context: Context) {
        prefetchToken = null
    }

    fun getToken(mobileNumber: String, listener: QuickLoginTokenListener) {
        when {
            context == null -> listener.onGetTokenError(newCode(), NOT_INITIALISED, "not initialised")
            mobileNumber.isEmpty() -> listener.onGetTokenError(newCode(), EMPTY_NUMBER, "empty mobile number")
            else -> listener.onGetTokenSuccess(newCode(), newCode())
        }
    }

    /** Opens the authorisation page, whose login reports to the listener. */
    fun onePass(listener: QuickLoginTokenListener) {
        val context = context ?: return listener.onGetTokenError(newCode(), NOT_INITIALISED, "not initialised")
        tokenListener = listener
        context.startActivity(Intent(context, QuickLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun quitActivity() {
        page?.finish()
    }

    fun setPrivacyState(state: Boolean) {
        privacyState = state
        page?.checkBox?.isChecked = state
    }

    fun setUnifyUiConfig(config: UnifyUiConfig) {
        uiConfig = config
    }

    internal fun maskedNumber() = mask(lineNumber().orEmpty())

    private fun lineNumber() = context?.getSystemService(TelephonyManager::class.java)?.line1Number

    private fun mask(number: String) = number.take(3) + "****" + number.takeLast(4)

    companion object {
        private const val NOT_INITIALISED = -1
        private const val EMPTY_NUMBER = -2
        private val instance = QuickLogin()

        @JvmStatic
        fun getInstance() = instance
    }
}
