/*
 * Loads calendar events once, at construction, by calling excelManager.getSheet off the main
 * thread and handing the result to the shared adapter. The same result also fills days and months
 * with distinct date parts. loadingVisibility is VISIBLE from subscription until the stream ends,
 * whether it succeeds or fails.
 */
package com.velvora.peanutsgangmemorialdays.viewModel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.velvora.peanutsgangmemorialdays.base.BaseViewModel
import com.velvora.peanutsgangmemorialdays.data.ExcelManager
import com.velvora.peanutsgangmemorialdays.model.CalendarEvent
import com.velvora.peanutsgangmemorialdays.screens.calendarEvent.CalendarEventListAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CalendarEventListViewModel : BaseViewModel() {
    @Inject
    lateinit var excelManager: ExcelManager
    private lateinit var subscription: Disposable
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val calendarEventListAdapter: CalendarEventListAdapter = CalendarEventListAdapter()
    var days = arrayListOf<String>()
    var months = arrayListOf<String>()

    /**
     * Loading starts at construction, so the list and the loading state are in use as soon as the
     * view model exists.
     */
    init {
        loadCalendarEvents()
    }

    private fun loadCalendarEvents() {
        // defer delays the getSheet call until subscription, and subscribeOn runs it on the io
        // scheduler, so excelManager must be set by then.
        subscription = Observable.defer { excelManager.getSheet() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrieveExcelStart() }
            .doOnTerminate { onRetrieveExcelFinish() }
            .subscribe(
                { result -> onRetrieveExcelSuccess(result) },
                { onRetrieveExcelError() }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops delivery of a pending result once the view model is cleared.
        subscription.dispose()
    }

    private fun onRetrieveExcelStart() {
        loadingVisibility.value = View.VISIBLE
    }

    private fun onRetrieveExcelFinish() {
        loadingVisibility.value = View.GONE
    }

    private fun onRetrieveExcelSuccess(calendarEvents: ArrayList<CalendarEvent>) {
        calendarEventListAdapter.updateCalendarEventList(calendarEvents)
        // Date "05-12" gives day "05" and month "12"; distinct drops repeats, and the lists are
        // only ever appended to.
        days.addAll(calendarEvents.map { it.date.split("-")[0] }.distinct())
        months.addAll(calendarEvents.map { it.date.split("-")[1] }.distinct())
    }

    /**
     * A failed load leaves the adapter empty; the indicator is still hidden by doOnTerminate.
     */
    private fun onRetrieveExcelError() {
    }

}
