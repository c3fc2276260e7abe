/*
 * Script-side handlers that getPhoneNumberCompletionByJs adapts into a GetPhoneNumberCallback.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class GetPhoneNumberCallbackJSONObject : UTSJSONObject() {
	lateinit var onSuccess: UTSCallback
	lateinit var onError: UTSCallback
}
