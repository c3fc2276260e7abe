/*
 * Script-side handlers that setCustomViewByJs wraps into an InnerCallback.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class InnerCallbackJSONObject : UTSJSONObject() {
	lateinit var onAction: UTSCallback
	lateinit var onLifeCycle: UTSCallback
}
