/*
 * Handlers for numberVerify, wrapped in its listener: success receives a result and token, error a
 * result, numeric code and message.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

open class NumberVerifyCallback : UTSObject {
	constructor(onSuccess: ((result: String, token: String) -> Unit), onError: ((result: String, errorCode: Number, errorMsg: String) -> Unit)){
		this.onSuccess = onSuccess
		this.onError = onError
	}
	var onSuccess: (result: String, token: String) -> Unit
	var onError: (result: String, errorCode: Number, errorMsg: String) -> Unit
}
