/*
 * Tests how the list view model loads its events, with App.context swapped before the model is
 * built for a wrapper whose assets the test controls. One wrapper returns the system's assets,
 * which hold no workbook, and the model must still end its load with no days, months or rows. The
 * other serves a one-row workbook built in memory and records which thread asked for the assets.
 */
package com.velvora.peanutsgangmemorialdays.viewModel

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Looper
import android.view.View

import com.velvora.peanutsgangmemorialdays.App
import com.velvora.peanutsgangmemorialdays.idleUntil

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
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
        // Days and months are joined, so one check covers both being empty.
        assertEquals(listOf<String>(), viewModel.days + viewModel.months)
        assertEquals(0, viewModel.calendarEventListAdapter.itemCount)
    }

    @Test
    fun theWorkbookIsReadOffTheMainThreadAndARowWithAThirdCellIsListedOnce() {
        val book = HSSFWorkbook()
        val row = book.createSheet().createRow(0)
        // The row has a third cell after the date and the name, and it must not add a second
        // listed event.
        listOf("02-10-1950", "Peanuts debuts", "a note").forEachIndexed { i, text -> row.createCell(i).setCellValue(text) }
        val assets = mock(AssetManager::class.java)
        `when`(assets.open("peanutshistorycalendar.xls"))
            .thenReturn(ByteArrayInputStream(ByteArrayOutputStream().also { book.write(it) }.toByteArray()))
        var readOn: Thread? = null
        App.context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Each fetch overwrites the recorded thread, so the last fetch is the one checked
            // below.
            override fun getAssets() = assets.also { readOn = Thread.currentThread() }
        }

        val viewModel = CalendarEventListViewModel()
        idleUntil { viewModel.loadingVisibility.value == View.GONE }
        viewModel.calendarEventListAdapter.dayFilter = "02"
        viewModel.calendarEventListAdapter.monthFilter = "10"

        // The asset fetch must not happen on the main looper's thread.
        assertNotEquals(Looper.getMainLooper().thread, readOn)
        assertEquals(1, viewModel.calendarEventListAdapter.itemCount)
    }
}
