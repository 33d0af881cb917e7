/*
 * UI event that carries a date as a plain String.
 */
package app.calendar4

data class DateReady(val date: String): ComicUiEvent()
