/*
 * Two handlers passed to the UI config parser: onAction receives a code and a view number,
 * onLifeCycle a result code.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSObject

open class InnerCallback : UTSObject {
	constructor(onAction: ((code: String, customizedView: Number) -> Unit), onLifeCycle: ((resultCode: String) -> Unit)){
		this.onAction = onAction
		this.onLifeCycle = onLifeCycle
	}
	var onAction: (code: String, customizedView: Number) -> Unit
	var onLifeCycle: (resultCode: String) -> Unit
}
