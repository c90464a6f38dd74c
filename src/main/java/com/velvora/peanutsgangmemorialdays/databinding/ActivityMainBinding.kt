/*
 * Binds the main layout to a list view model: its list and progress bar are found once from the
 * root, and assigning a model passes its adapter to the list and its loading visibility to the
 * bar.
 */
package com.velvora.peanutsgangmemorialdays.databinding

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velvora.peanutsgangmemorialdays.R
import com.velvora.peanutsgangmemorialdays.utils.setAdapter
import com.velvora.peanutsgangmemorialdays.utils.setMutableVisibility
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventListViewModel

/**
 * The binding of activity_main, written as the data binding compiler would give it.
 */
class ActivityMainBinding(root: View) : ViewDataBinding(root) {
    val calendarEventList: RecyclerView = root.findViewById(R.id.calendar_event_list)
    val loading: ProgressBar = root.findViewById(R.id.loading)

    var viewModel: CalendarEventListViewModel? = null
        set(value) {
            // Only a different, non-null model rebinds the views; null is stored without touching
            // them.
            if (value !== field) value?.let {
                setAdapter(calendarEventList, it.calendarEventListAdapter)
                setMutableVisibility(loading, it.loadingVisibility)
            }
            field = value
        }

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityMainBinding(view)
    }
}
