package com.velvora.peanutsgangmemorialdays.model

/**
 * date holds the sheet's date cell text, and name holds its event cell text.
 */
class CalendarEvent(val date: String, val name: String)
