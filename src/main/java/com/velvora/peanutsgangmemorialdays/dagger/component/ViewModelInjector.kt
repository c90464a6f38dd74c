package com.velvora.peanutsgangmemorialdays.dagger.component

import com.velvora.peanutsgangmemorialdays.dagger.module.ExcelModule
import com.velvora.peanutsgangmemorialdays.viewModel.CalendarEventListViewModel

import dagger.Component

import javax.inject.Singleton

/**
 * Singleton scope lasts for one component instance, and each view model builds its own.
 */
@Singleton
@Component(modules = [(ExcelModule::class)])
interface ViewModelInjector {
    /**
     * Injects required dependencies into the specified CalendarEventListViewModel.
     * @param calendarEventListViewModel CalendarEventListViewModel in which to inject the dependencies
     */
    fun inject(calendarEventListViewModel: CalendarEventListViewModel)

    @Component.Builder
    interface Builder {
        // Required: ExcelModule takes a Context, so build() fails if no module is supplied.
        fun excelModule(excelModule: ExcelModule): Builder

        fun build(): ViewModelInjector
    }
}
