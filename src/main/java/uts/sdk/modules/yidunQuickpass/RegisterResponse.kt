/*
 * Single handler told whether registerWithBusinessID found a businessId and ran init.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

open class RegisterResponse : UTSObject {
	constructor(onResponse: ((isInitSuccess: Boolean) -> Unit)){
		this.onResponse = onResponse
	}
	var onResponse: (isInitSuccess: Boolean) -> Unit
}
