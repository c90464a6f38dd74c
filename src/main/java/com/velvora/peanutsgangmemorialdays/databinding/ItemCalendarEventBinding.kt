/*
 * Binds one calendar event row: its date and name text views are found from the row's root, and
 * assigning a view model passes its date and name to setMutableText for those views.
 */
package com.velvora.peanutsgangmemorialdays.databinding

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.velvora.peanutsgangmemorialdays.R
import com.velvora.peanutsgangmemorialdays.utils.setMutableText
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventViewModel

/**
 * The binding of item_calendar_event, written as the data binding compiler would give it.
 */
class ItemCalendarEventBinding(root: View) : ViewDataBinding(root) {
    val date: TextView = root.findViewById(R.id.date)
    val name: TextView = root.findViewById(R.id.name)

    var viewModel: CalendarEventViewModel? = null
        set(value) {
            // Assigning the same model again or null leaves the shown text as it was.
            if (value !== field) value?.let {
                setMutableText(date, it.date)
                setMutableText(name, it.name)
            }
            field = value
        }

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemCalendarEventBinding(view)
    }
}
