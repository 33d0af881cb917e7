/*
 * Wraps each CalendarRemoteApi call in a cold flow that runs on the IO dispatcher, passes it
 * through the shared response checks, and maps the response models to core calendar and comic
 * types. A month response becomes a CalendarMonth whose days come from its calendar map sorted by
 * key, and each day's contents become Comic values. A missing required field or a malformed date
 * string makes the mapping call error, so the flow's collector gets the exception.
 */
package com.lorvarix.library.data.remote.calendar

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.calendar.model.CalendarComicResponse
import com.lorvarix.library.data.remote.calendar.model.CalendarMonthResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultCalendarRemoteDataSource private constructor(private val api: CalendarRemoteApi) : CalendarRemoteDataSource {

    companion object {

        fun newInstance(api: CalendarRemoteApi): DefaultCalendarRemoteDataSource {

            return DefaultCalendarRemoteDataSource(api = api)
        }

    }

    override fun get(date: String, preferenceFilter: String?, genreId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {

        // The API call runs only when the flow is collected, and flowOn moves the call, the checks
        // and the mapping onto Dispatchers.IO.
        return flow { emit(api.get(date, preferenceFilter, genreId, offset, limit)) }
                .checkResponsePagingData(offset, limit)
                .map {

                    // Paging metadata passes through unchanged and only the items are mapped, so
                    // one invalid comic fails the whole page.
                    PagingResponse(code = it.code, count = it.count, data = it.data.map { toData(it) }, hasNext = it.hasNext)
                }
                .flowOn(Dispatchers.IO)
    }

    override fun getMonth(preferenceFilter: String?, preferenceMonth: String): Flow<CalendarMonth> {

        return flow { emit(api.getMonth(preferenceFilter, preferenceMonth)) }
                .checkResponseData()
                .map { toData(it) }
                .flowOn(Dispatchers.IO)
    }

    private fun toData(response: CalendarMonthResponse): CalendarMonth {

        // A usable value splits on "-" into exactly three numeric parts: "1-2-3" gives year 1,
        // month 2 and day 3, while a non-numeric part makes toInt throw NumberFormatException.
        val currentDate = response.current?.split("-") ?: listOf()
        // A null current already gives an empty list and fails the count check, but the explicit
        // null test lets response.current be passed below as non-null.
        if (currentDate.count() != 3 || response.current == null) {

            error("Calendar current $currentDate is not valid.")
        }

        val year = currentDate[0].toInt()
        val month = currentDate[1].toInt()
        val day = currentDate[2].toInt()

        // toSortedMap orders days by their string keys, and a day whose value is null throws. A
        // missing calendar gives an empty day list.
        return CalendarMonth(date = response.current, year = year, month = month, day = day, days = response.calendar?.toSortedMap()?.map {

            it.value?.let { value -> toData(value, it.key) } ?: error("Calendar key ${it.key} is not valid.")
        } ?: emptyList())
    }

    private fun toData(response: CalendarMonthResponse.Day, key: String?): CalendarMonth.Day {

        val currentDay = key?.split("-") ?: listOf()
        if (currentDay.count() != 3 || key == null) {

            error("Calendar key $key is not valid.")
        }

        val year = currentDay[0].toInt()
        val month = currentDay[1].toInt()
        val day = currentDay[2].toInt()

        // A missing count becomes a total of 0, and missing contents give no comics.
        return CalendarMonth.Day(date = key, year = year, month = month, day = day, total = response.count ?: 0, comics = response.contents?.map { toData(it) } ?: emptyList())
    }

    private fun toData(response: CalendarComicResponse): Comic {

        // Null artists throw before parse runs. Only the first genre is kept in genre.
        val artists = (response.artists ?: error("Comic artists could not be null.")).map { it.toArtist() }

        // parse passes six values built from the artists to the lambda, which sets the Comic
        // fields of the same names. A null hasImage or subscription counts as false.
        return artists.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->

            Comic(id = (response.id ?: error("Comic id could not be null.")).toString(), title = response.title
                    ?: error("Comic title could not be null."), alias = response.alias
                    ?: error("Comic alias could not be null."), artistsNames = artistsNames, genre = response.genres?.firstOrNull()
                    ?: error("Comic genre id was not found."), badges = response.badges.parseBadges(response.isAdult), updatedAt = response.updatedAt
                    ?: error("Comic update at was not found."), notPublishersAndLabels = notPublishersAndLabels, publishers = publishers, labels = labels, notPublisherAndLabelNames = notPublisherAndLabelNames, publisherAndLabelNames = publisherAndLabelNames, properties = Comic.Properties(thumbnail = response.hasImage == true), subscription = response.subscription == true)
        }
    }

}
