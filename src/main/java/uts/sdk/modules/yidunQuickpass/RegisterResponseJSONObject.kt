/*
 * Script-side handler to which registerWithBusinessIDByJs forwards each Boolean result.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class RegisterResponseJSONObject : UTSJSONObject() {
	lateinit var onResponse: UTSCallback
}
