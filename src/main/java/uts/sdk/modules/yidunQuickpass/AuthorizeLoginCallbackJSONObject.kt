/*
 * Script-side login handlers; authorizeLoginCompletionByJs wraps each UTSCallback in an
 * AuthorizeLoginCallback lambda.
 */
package uts.sdk.modules.yidunQuickpass

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class AuthorizeLoginCallbackJSONObject : UTSJSONObject() {
	lateinit var onSuccess: UTSCallback
	lateinit var onError: UTSCallback
	lateinit var onCancel: UTSCallback
}
