/*
 * Hands Dagger the context given at construction and an ExcelManager built from it.
 */
package com.velvora.peanutsgangmemorialdays.dagger.module

import android.content.Context

import com.velvora.peanutsgangmemorialdays.data.ExcelManager

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Inject

@Module
class ExcelModule(val context: Context) {
    /**
     * Reusable lets Dagger reuse one ExcelManager but does not guarantee a single instance.
     */
    @Reusable
    @Provides
    @Inject
    internal fun provideExcelManager(context: Context): ExcelManager {
        return ExcelManager(context)
    }

    @Provides
    internal fun provideContext() = context
}
