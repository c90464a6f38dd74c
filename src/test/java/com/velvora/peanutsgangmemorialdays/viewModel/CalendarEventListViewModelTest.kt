package com.velvora.peanutsgangmemorialdays.viewModel

import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View

import com.velvora.peanutsgangmemorialdays.App
import com.velvora.peanutsgangmemorialdays.idleUntil

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarEventListViewModelTest {
    @Test
    fun aMissingWorkbookLeavesEverythingEmptyAndEndsTheLoad() {
        // The system's assets hold no workbook.
        App.context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getAssets() = Resources.getSystem().assets
        }

        val viewModel = CalendarEventListViewModel()
        idleUntil { viewModel.loadingVisibility.value == View.GONE }

        assertEquals(View.GONE, viewModel.loadingVisibility.value)
        assertEquals(listOf<String>(), viewModel.days + viewModel.months)
        assertEquals(0, viewModel.calendarEventListAdapter.itemCount)
    }
}
