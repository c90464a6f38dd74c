/*
 * Gives each view model a Dagger component built with the app context and injects the subclass
 * from init, which runs before the subclass's own constructor and property initializers.
 */
package com.velvora.peanutsgangmemorialdays.base

import androidx.lifecycle.ViewModel

import com.velvora.peanutsgangmemorialdays.App
import com.velvora.peanutsgangmemorialdays.dagger.component.DaggerViewModelInjector
import com.velvora.peanutsgangmemorialdays.dagger.component.ViewModelInjector
import com.velvora.peanutsgangmemorialdays.dagger.module.ExcelModule
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventListViewModel

abstract class BaseViewModel : ViewModel() {

    private val injector: ViewModelInjector =
        DaggerViewModelInjector
            .builder()
            .excelModule(ExcelModule(App.context))
            .build()

    init {
        inject()
    }

    private fun inject() {
        // Only CalendarEventListViewModel is matched; other subclasses get nothing injected.
        when (this) {
            is CalendarEventListViewModel -> injector.inject(this)
        }
    }
}
