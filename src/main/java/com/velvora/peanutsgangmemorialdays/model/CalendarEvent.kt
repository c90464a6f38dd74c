package com.velvora.peanutsgangmemorialdays.model

/**
 * date holds the sheet's year cell text, and name holds its event cell text.
 */
class CalendarEvent(val date: String, val name: String)
