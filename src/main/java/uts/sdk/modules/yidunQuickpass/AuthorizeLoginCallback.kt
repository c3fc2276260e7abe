package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

/**
 * Passed to authorizeLoginCompletion, which wraps it in the listener handed to onePass.
 */
open class AuthorizeLoginCallback : UTSObject {
	constructor(onSuccess: ((Result: String, token: String) -> Unit), onError: ((Result: String, error_code: Number, errorMsg: String) -> Unit), onCancel: (() -> Unit)){
		this.onSuccess = onSuccess
		this.onError = onError
		this.onCancel = onCancel
	}
	var onSuccess: (Result: String, token: String) -> Unit
	var onError: (Result: String, error_code: Number, errorMsg: String) -> Unit
	var onCancel: () -> Unit
}
