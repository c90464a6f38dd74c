/*
 * Checks the main screen under Robolectric: once the load ends, the day and month spinners hold
 * the expected values in the expected order, choosing a day and a month lists that date's events,
 * and an adapter on its own lists nothing until both of its filters are set.
 */
package com.velvora.peanutsgangmemorialdays.screens

import android.view.View

import com.velvora.peanutsgangmemorialdays.R
import com.velvora.peanutsgangmemorialdays.Screen
import com.velvora.peanutsgangmemorialdays.model.CalendarEvent
import com.velvora.peanutsgangmemorialdays.screens.calendarEvent.CalendarEventListAdapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun openingLoadsTheCalendarIntoTheSpinners() {
        val screen = Screen()

        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.loading).visibility)
        // The entries are compared as ordered lists, so the same values in another order fail this
        // check.
        assertEquals(
            listOf("26", "02", "04", "30", "03", "19", "09", "10", "22", "27", "31", "18", "12", "13"),
            screen.entries(R.id.day)
        )
        assertEquals(listOf("11", "10", "05", "03", "09", "12", "08", "07", "01", "02"), screen.entries(R.id.month))
    }

    @Test
    fun choosingADayAndAMonthListsThatDatesEvents() {
        val screen = Screen()

        screen.choose(R.id.day, "02")
        screen.choose(R.id.month, "10")

        assertEquals(
            listOf(
                "02-10-1950 Peanuts debuts in seven newspapers",
                "02-10-1950 Charlie Brown appears in the first strip"
            ),
            screen.rows()
        )
    }

    @Test
    fun nothingIsListedUntilBothADayAndAMonthAreSet() {
        val adapter = CalendarEventListAdapter()
        // The adapter is built without a view model or activity, so filtering is tested apart from
        // loading.
        adapter.updateCalendarEventList(listOf(CalendarEvent("02-10-1950", "Peanuts debuts")))

        adapter.dayFilter = "02"
        // A day filter alone is not enough, and the matching event stays hidden.
        assertEquals(0, adapter.itemCount)
        adapter.monthFilter = "10"
        assertEquals(1, adapter.itemCount)
    }
}
