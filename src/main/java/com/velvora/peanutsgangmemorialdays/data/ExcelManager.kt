/*
 * Reads the first sheet of a bundled .xls asset with Apache POI into CalendarEvent objects and
 * keeps them in res as a cache. getSheet parses only while res is empty, then wraps that same list
 * in an Observable on every call.
 */
package com.velvora.peanutsgangmemorialdays.data

import android.content.Context
import android.util.Log

import com.velvora.peanutsgangmemorialdays.model.CalendarEvent

import io.reactivex.Observable

import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.poifs.filesystem.POIFSFileSystem

class ExcelManager(private val context: Context) {
    var res: ArrayList<CalendarEvent> = ArrayList()

    fun getSheet(): Observable<ArrayList<CalendarEvent>> {
        // An empty sheet or a failed read leaves res empty, so the next call parses the file
        // again.
        if (res.size == 0) {
            res = ArrayList<CalendarEvent>()
            try {
                val myInput = context.assets.open("peanutshistorycalendar.xls")
                val fsFileSystem = POIFSFileSystem(myInput)
                val hssfWorkbook = HSSFWorkbook(fsFileSystem)
                val sheet = hssfWorkbook.getSheetAt(0)
                val rowIterator = sheet.rowIterator()
                while (rowIterator.hasNext()) {
                    val row = rowIterator.next()
                    val cellIterator = row.cellIterator()
                    var i = 0
                    var date = ""
                    var event = ""
                    while (cellIterator.hasNext()) {
                        val cell = cellIterator.next()
                        when {
                            // Column 0 holds the date and column 1 the event; further cells are
                            // ignored.
                            i == 0 -> date = cell.toString()
                            i == 1 -> event = cell.toString()
                        }
                        i++
                    }

                    // Rows whose second cell is missing or empty are dropped, while an empty date
                    // is kept.
                    if (event != "")
                        res.add(CalendarEvent(date, event))
                }
            } catch (e: Exception) {
                // Any exception ends parsing but keeps the rows added before it, and that partial
                // list is still returned.
                Log.e("Eror", e.localizedMessage)
            }
        }
        return Observable.just(res)
    }
}
