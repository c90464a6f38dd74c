/*
 * Shows calendar events in a RecyclerView, listing only those whose date has a first
 * dash-separated part containing dayFilter and a second part containing monthFilter.
 * updateCalendarEventList stores the list and redraws everything, while getItemCount and
 * onBindViewHolder each rerun the same filter, so a position indexes the filtered list. Setting a
 * filter does not refresh the list by itself; the rows change only after a later notify call. Each
 * holder keeps its own CalendarEventViewModel and rebinds it for every event.
 */
package com.velvora.peanutsgangmemorialdays.screens.calendarEvent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velvora.peanutsgangmemorialdays.R
import com.velvora.peanutsgangmemorialdays.databinding.ItemCalendarEventBinding
import com.velvora.peanutsgangmemorialdays.model.CalendarEvent
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventViewModel

class CalendarEventListAdapter : RecyclerView.Adapter<CalendarEventListAdapter.ViewHolder>() {
    /**
     * Stays unset until the first update; getItemCount checks this and returns 0, so binding is
     * never asked for a row before then.
     */
    private lateinit var calendarEventList: List<CalendarEvent>
    var dayFilter = ""
    var monthFilter = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventListAdapter.ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<ItemCalendarEventBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_calendar_event, parent, false
            )
        )

    override fun onBindViewHolder(holder: CalendarEventListAdapter.ViewHolder, position: Int) {

        // getItemCount is 0 unless both filters are set, so the filtered branch is the one rows
        // are bound through.
        if (dayFilter != "" && monthFilter != "") {
            calendarEventList.filter {
                // contains is a substring match, so dayFilter "5" keeps the days "05", "15" and
                // "25"; a date with no dash gives one part and [1] throws.
                it.date.split("-")[0].contains(dayFilter)
                        && it.date.split("-")[1].contains(monthFilter)
            }[position]
                .run { holder.bind(this) }
        } else {
            calendarEventList[position].run { holder.bind(this) }
        }
    }

    override fun getItemCount(): Int {
        // Nothing is listed until both a day and a month filter are set
        return if (::calendarEventList.isInitialized && dayFilter != "" && monthFilter != "") {

            calendarEventList.filter {
                it.date.split("-")[0].contains(dayFilter)
                        && it.date.split("-")[1].contains(monthFilter)
            }.size
        } else 0
    }

    fun updateCalendarEventList(calendarEventList: List<CalendarEvent>) {
        // The list reference is kept as given and is filtered again on every count and bind.
        this.calendarEventList = calendarEventList
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemCalendarEventBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused, so each bind overwrites the previous event's values.
         */
        private val viewModel = CalendarEventViewModel()
        fun bind(calendarEvent: CalendarEvent) {
            viewModel.bind(calendarEvent)
            binding.viewModel = viewModel
        }
    }
}
