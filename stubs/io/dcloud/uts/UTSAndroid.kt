// Stand-in for the app runtime that loads this module (served by no registry): its Android
// context, task dispatcher, console and number helpers, with only the members the module calls.
package io.dcloud.uts

import android.app.ActivityThread
import android.content.Context
import android.os.Handler
import android.os.Looper

object UTSAndroid {
    private val main = UTSTaskDispatcher(Looper.getMainLooper())

    fun getAppContext(): Context = ActivityThread.currentApplication()

    /** Only the main dispatcher exists here. */
    fun getDispatcher(name: String): UTSTaskDispatcher = main
}

/** Runs each task later on its looper, after the call that posted it returns. */
class UTSTaskDispatcher(looper: Looper) {
    private val handler = Handler(looper)

    fun async(task: (Any?) -> Unit, param: Any?) {
        handler.post { task(param) }
    }
}

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
}

object UTSNumber {
    fun from(value: Int): Number = value
}

/** Text has no radix: it is returned as it is. */
fun CharSequence.toString(radix: Int): String = toString()
