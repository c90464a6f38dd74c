/*
 * Exposes one event's date and name as LiveData for an item layout; bind overwrites both, so only
 * the latest event shows.
 */
package com.velvora.peanutsgangmemorialdays.viewModel

import androidx.lifecycle.MutableLiveData

import com.velvora.peanutsgangmemorialdays.base.BaseViewModel
import com.velvora.peanutsgangmemorialdays.model.CalendarEvent

class CalendarEventViewModel : BaseViewModel() {
    val date = MutableLiveData<String>()
    val name = MutableLiveData<String>()

    fun bind(calendarEvent: CalendarEvent) {
        date.value = calendarEvent.date
        name.value = calendarEvent.name
    }
}
