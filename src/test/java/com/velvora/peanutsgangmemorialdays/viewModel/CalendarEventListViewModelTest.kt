package com.velvora.peanutsgangmemorialdays.viewModel

import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.view.View

import com.velvora.peanutsgangmemorialdays.App

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarEventListViewModelTest {
    @Test
    fun aMissingWorkbookLeavesEverythingEmptyAndEndsTheLoad() {
        // The system's assets hold no workbook.
        App.context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getAssets() = Resources.getSystem().assets
        }

        val viewModel = CalendarEventListViewModel()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.loadingVisibility.value == View.GONE) break
            Thread.sleep(50)
        }

        assertEquals(View.GONE, viewModel.loadingVisibility.value)
        assertEquals(listOf<String>(), viewModel.days + viewModel.months)
        assertEquals(0, viewModel.calendarEventListAdapter.itemCount)
    }
}
