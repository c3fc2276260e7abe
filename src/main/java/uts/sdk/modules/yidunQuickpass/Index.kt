/*
 * Bridges script calls to one shared QuickLogin instance for one-tap login, number prefetch and
 * number verification. Each entry point except shouldQuickLogin queues its work on the main
 * dispatcher and returns at once, so results arrive only through listeners built from the caller's
 * callback objects. registerWithBusinessID is the only place init runs with the business id; the
 * other calls use the same instance without initializing it. The ByJs functions turn script-side
 * UTSCallback holders into typed callback objects and delegate to the matching function.
 */
package uts.sdk.modules.yidunQuickpass

import com.netease.nis.quicklogin.QuickLogin

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

/**
 * Held in one top-level val that every function below uses.
 */
val quickLogin = QuickLogin.getInstance()

/**
 * One parser instance serves every setCustomView call.
 */
val parser = JsonConfigParser()

/**
 * Reads businessId, timeout and debug from options. The Number timeout is truncated by toInt, so
 * 3500.7 becomes 3500. Debug and timeout are applied only when present, so absent keys leave those
 * settings untouched.
 */
val registerWithBusinessID = fun(options: UTSJSONObject, response: RegisterResponse) {
    // The response comes from the queued task, not before this function returns.
    UTSAndroid.getDispatcher("main").async({
        console.log("初始化")
        console.log(options)
        val context = UTSAndroid.getAppContext()
        val businessId = options.getString("businessId")
        val timeout = options.getNumber("timeout")?.toInt()
        val debug = options.getBoolean("debug")
        if (businessId == null) {
            console.log("业务id不能为空")
            response.onResponse(false)
            // Leaves only the queued lambda, so init is never called with a null id.
            return@async
        }
        quickLogin.init(context, businessId)
        if (debug != null) {
            quickLogin.setDebugMode(debug)
        }
        if (timeout != null) {
            quickLogin.setPrefetchNumberTimeout(timeout)
        }
        console.log("号码认证初始化完成")
        // Reached only when businessId was present, after init and the optional settings.
        response.onResponse(true)
    }, null)
}

// Network types 4 and 5 do not support one-tap login
val shouldQuickLogin = fun(): Boolean {
    // Runs on the caller's thread and returns its answer directly, unlike the other functions.
    val context = UTSAndroid.getAppContext()
    val type = quickLogin.checkNetWork(context)
    console.log("类型" + type)
    // Any value other than 4 or 5 yields true.
    return type != 4 && type != 5
}

/**
 * The outcome is delivered to the listener built from callback, not returned.
 */
val getPhoneNumberCompletion = fun(callback: GetPhoneNumberCallback) {
    UTSAndroid.getDispatcher("main").async({
        console.log("预取号")
        val listener = UtsQuickLoginPreMobileListener(callback)
        quickLogin.prefetchMobileNumber(listener)
    }, null)
}

/**
 * Login results come back through the listener wrapped around callback, never as a return value.
 */
val authorizeLoginCompletion = fun(callback: AuthorizeLoginCallback) {
    UTSAndroid.getDispatcher("main").async({
        console.log("取号")
        val listener = UtsQuickLoginTokenListener(callback)
        quickLogin.onePass(listener)
    }, null)
}

val closeAuthController = fun() {
    UTSAndroid.getDispatcher("main").async({
        console.log("关闭授权页")
        quickLogin.quitActivity()
    }, null)
}

/**
 * isChecked is passed straight to setPrivacyState; nothing is stored on this side.
 */
val checkedSelected = fun(isChecked: Boolean) {
    UTSAndroid.getDispatcher("main").async({
        console.log("设置复选框是否选中：" + isChecked)
        quickLogin.setPrivacyState(isChecked)
    }, null)
}

val clearScripCache = fun() {
    UTSAndroid.getDispatcher("main").async({
        console.log("清空缓存")
        val context = UTSAndroid.getAppContext()
        quickLogin.clearScripCache(context)
    }, null)
}

/**
 * mobileNumber is passed on unchecked; the verification outcome goes to the listener built from
 * callback.
 */
val numberVerify = fun(mobileNumber: String, callback: NumberVerifyCallback) {
    UTSAndroid.getDispatcher("main").async({
        console.log("本机校验")
        val listener = UtsNumberVerifyListener(callback)
        quickLogin.getToken(mobileNumber, listener)
    }, null)
}

/**
 * The parser also receives callback, so UI actions and lifecycle events can reach onAction and
 * onLifeCycle. This task shares the main dispatcher with authorizeLoginCompletion, so calling this
 * first puts setUnifyUiConfig ahead of onePass.
 */
fun setCustomView(options: UTSJSONObject, callback: InnerCallback) {
    UTSAndroid.getDispatcher("main").async({
        console.log("自定义授权页ui")
        console.log(options)
        val config = parser.getUiConfig(options, callback)
        quickLogin.setUnifyUiConfig(config)
    }, null)
}

// # -------------------------- UTSJSONObject --------------------------# 
fun registerWithBusinessIDByJs(options: UTSJSONObject, callback: RegisterResponseJSONObject) {
    // Each Boolean from onResponse is forwarded to the script callback unchanged.
    registerWithBusinessID(options, RegisterResponse(onResponse = { granted -> callback.onResponse.invoke(granted) }))
}
fun shouldQuickLoginByJs(): Boolean {
    return shouldQuickLogin()
}
fun setCustomViewByJs(options: UTSJSONObject, callback: InnerCallbackJSONObject) {
    // Forwards code, customizedView and resultCode unchanged to the script handlers of the same
    // names.
    setCustomView(options, InnerCallback(onAction = { code, customizedView -> callback.onAction.invoke(code, customizedView) }, onLifeCycle = { resultCode -> callback.onLifeCycle.invoke(resultCode) }))
}
fun getPhoneNumberCompletionByJs(callback: GetPhoneNumberCallbackJSONObject) {
    // Each typed lambda invokes the matching UTSCallback. A lateinit handler left unset throws
    // when its event fires.
    getPhoneNumberCompletion(GetPhoneNumberCallback(onSuccess = { result, maskNumber -> callback.onSuccess.invoke(result, maskNumber) }, onError = { result, error -> callback.onError.invoke(result, error) }))
}
fun authorizeLoginCompletionByJs(callback: AuthorizeLoginCallbackJSONObject) {
    authorizeLoginCompletion(AuthorizeLoginCallback(onSuccess = { result, token -> callback.onSuccess.invoke(result, token) }, onError = { result, errorCode, errorMsg -> callback.onError.invoke(result, errorCode, errorMsg) }, onCancel = { callback.onCancel.invoke() }))
}
fun closeAuthControllerByJs() {
    return closeAuthController()
}
fun checkedSelectedByJs(isChecked: Boolean) {
    return checkedSelected(isChecked)
}
fun clearScripCacheByJs() {
    return clearScripCache()
}
fun numberVerifyByJs(mobileNumber: String, callback: NumberVerifyCallbackJSONObject) {
    numberVerify(mobileNumber, NumberVerifyCallback(onSuccess = { result, token -> callback.onSuccess.invoke(result, token) }, onError = { result, errorCode, errorMsg -> callback.onError.invoke(result, errorCode, errorMsg) }))
}
