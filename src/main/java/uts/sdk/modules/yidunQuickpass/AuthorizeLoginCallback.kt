/*
 * Holds the three handlers that authorizeLoginCompletion hands to its token listener: success with
 * a token, error with a code and message, or cancel.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

open class AuthorizeLoginCallback : UTSObject {
	constructor(onSuccess: ((result: String, token: String) -> Unit), onError: ((result: String, errorCode: Number, errorMsg: String) -> Unit), onCancel: (() -> Unit)){
		this.onSuccess = onSuccess
		this.onError = onError
		this.onCancel = onCancel
	}
	var onSuccess: (result: String, token: String) -> Unit
	var onError: (result: String, errorCode: Number, errorMsg: String) -> Unit
	var onCancel: () -> Unit
}
