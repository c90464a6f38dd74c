package com.velvora.peanutsgangmemorialdays

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.velvora.peanutsgangmemorialdays.screens.MainActivity

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until done holds, for five seconds at most. The workbook is read on Rx's io
 * thread, and its result comes back through the main looper.
 */
fun idleUntil(done: () -> Boolean) {
    for (i in 0 until 100) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
}

/**
 * MainActivity started under Robolectric as the app starts it, once its load has finished, read
 * and tapped as a user would.
 */
class Screen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        val loading = activity.findViewById<View>(R.id.loading)
        idleUntil { loading.visibility == View.GONE }
    }

    fun entries(spinner: Int): List<Any> =
        activity.findViewById<AppCompatSpinner>(spinner).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    fun choose(spinner: Int, entry: String) {
        activity.findViewById<AppCompatSpinner>(spinner).setSelection(entries(spinner).indexOf(entry))
        idle()
    }

    /** Each listed row as its date and its text. */
    fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.calendar_event_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.date).text.toString() + " " + it.findViewById<TextView>(R.id.name).text
        }
    }
}
