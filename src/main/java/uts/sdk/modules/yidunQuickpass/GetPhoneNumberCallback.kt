/*
 * Carries the success and error handlers for prefetching a number; getPhoneNumberCompletion builds
 * its pre-mobile listener from this object.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

open class GetPhoneNumberCallback : UTSObject {
	constructor(onSuccess: ((result: String, maskNumber: String) -> Unit), onError: ((result: String, error: String) -> Unit)){
		this.onSuccess = onSuccess
		this.onError = onError
	}
	var onSuccess: (result: String, maskNumber: String) -> Unit
	var onError: (result: String, error: String) -> Unit
}
