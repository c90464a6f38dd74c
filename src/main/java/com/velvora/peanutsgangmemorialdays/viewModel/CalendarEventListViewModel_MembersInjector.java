/*
 * Fills the excelManager field of a CalendarEventListViewModel: injectMembers takes an
 * ExcelManager from the stored Provider and passes it to the static injectExcelManager, which
 * assigns it.
 */
package com.velvora.peanutsgangmemorialdays.viewModel;

import com.velvora.peanutsgangmemorialdays.data.ExcelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarEventListViewModel_MembersInjector implements MembersInjector<CalendarEventListViewModel> {
  private final Provider<ExcelManager> excelManagerProvider;

  public CalendarEventListViewModel_MembersInjector(Provider<ExcelManager> excelManagerProvider) {
    this.excelManagerProvider = excelManagerProvider;
  }

  public static MembersInjector<CalendarEventListViewModel> create(
      Provider<ExcelManager> excelManagerProvider) {
    return new CalendarEventListViewModel_MembersInjector(excelManagerProvider);
  }

  @Override
  public void injectMembers(CalendarEventListViewModel instance) {
    // get() runs on every injectMembers call, so the Provider decides whether instances share one
    // ExcelManager.
    injectExcelManager(instance, excelManagerProvider.get());
  }

  public static void injectExcelManager(CalendarEventListViewModel instance,
      ExcelManager excelManager) {
    // A direct field write, so the field cannot be private; null is stored as given.
    instance.excelManager = excelManager;
  }
}
