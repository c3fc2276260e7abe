// Stand-in for the app runtime that loads this module (served by no registry): its object
// types, with only the members the module calls.
package io.dcloud.uts

open class UTSObject

/** A JSON object that the host fills by key. */
open class UTSJSONObject {
    private val values = LinkedHashMap<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]

    fun getString(key: String): String? = values[key] as? String

    fun getNumber(key: String): Number? = values[key] as? Number

    fun getBoolean(key: String): Boolean? = values[key] as? Boolean

    fun getArray(key: String): List<*>? = values[key] as? List<*>

    override fun toString(): String = values.toString()
}

/** A script function, invoked with any number of arguments. */
open class UTSCallback(private val function: (Array<out Any?>) -> Unit) {
    fun invoke(vararg args: Any?) = function(args)
}
