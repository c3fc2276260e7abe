package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

/**
 * Passed to numberVerify, which wraps it in the listener given to getToken.
 */
open class NumberVerifyCallback : UTSObject {
	constructor(onSuccess: ((Result: String, token: String) -> Unit), onError: ((Result: String, error_code: Number, errorMsg: String) -> Unit)){
		this.onSuccess = onSuccess
		this.onError = onError
	}
	var onSuccess: (Result: String, token: String) -> Unit
	var onError: (Result: String, error_code: Number, errorMsg: String) -> Unit
}
