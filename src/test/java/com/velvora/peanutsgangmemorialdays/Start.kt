package com.velvora.peanutsgangmemorialdays

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test: opens the app under Robolectric, chooses the day and the month given as
 * -Dday and -Dmonth, and prints what the screen then shows.
 * mvn -q test -Dtest=Start -Dday=02 -Dmonth=10
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val screen = Screen()
        screen.choose(R.id.day, System.getProperty("day"))
        screen.choose(R.id.month, System.getProperty("month"))
        println("Days: " + screen.entries(R.id.day).joinToString(" "))
        println("Months: " + screen.entries(R.id.month).joinToString(" "))
        screen.rows().forEach(::println)
    }
}
