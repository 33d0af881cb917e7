/*
 * Reads and writes the web viewer payload for one novel episode: the novel's content, the episode
 * itself, its previous and next episodes, a title and three flags. Reading walks the JSON object
 * field by field, hands nested objects to the content and episode adapters it holds, and builds
 * EyagiWebViewerInfo at the end. The neighbouring episodes travel as JSON text inside string
 * fields, so reading parses that text before converting it, and writing turns each neighbour into
 * a string first. Primitive fields go through the string and boolean adapters inherited from
 * LorvarixTypeAdapter.
 */
package com.lorvarix.api.adapter.novel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.novel.model.EyagiWebViewerInfo
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.model.NovelContent
import java.io.IOException

class EyagiWebViewerInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
  /**
   * The sub-adapters are created once per instance from the same Gson and reused for every read
   * and write.
   */
  private val contentAdapter: NovelContentTypeAdapter = NovelContentTypeAdapter(gson)
  private val episodeAdapter: NovelEpisodeGsonTypeAdapter = NovelEpisodeGsonTypeAdapter(gson)
  private val webViewerEpisodeAdapter: WebViewerNovelEpisodeGsonTypeAdapter =
          WebViewerNovelEpisodeGsonTypeAdapter(gson)

  @Throws(IOException::class)
  override fun read(reader: JsonReader?): EyagiWebViewerInfo? =
          when (reader?.peek() == JsonToken.NULL) {
              true -> reader?.nextNull().let { null }
              false -> {
                  reader?.let {
                      it.beginObject()
                      var novel: NovelContent? = null
                      var episodeInfo: NovelEpisode? = null
                      var prevEpisode: WebViewerNovelEpisode? = null
                      var nextEpisode: WebViewerNovelEpisode? = null
                      // These defaults stand for any key that is missing or explicitly null: an
                      // empty title, false flags and null objects.
                      var title = ""
                      var isPrinted = false
                      var isPurchased = false
                      var isCharaterUiEnabled = false
                      while (reader.hasNext()) {
                          val name = reader.nextName()
                          // Null values are consumed here, before the when, so no field adapter
                          // ever sees a JSON null and the field keeps its default.
                          if (reader.peek() == JsonToken.NULL) {
                              reader.nextNull()
                              continue
                          }
                          when (name) {
                              "novelInfo" -> {
                                  novel = contentAdapter.read(reader)
                              }
                              "episodeInfo" -> {
                                  episodeInfo = episodeAdapter.read(reader)
                              }
                              "prevEpisode" -> {
                                  // The neighbouring episodes arrive as JSON encoded in a string
                                  prevEpisode =
                                          try {
                                              // The string is parsed into a tree and then mapped
                                              // to an episode; a malformed string or a failed
                                              // conversion only drops this neighbour to null
                                              // instead of aborting the whole read.
                                              webViewerEpisodeAdapter.fromJsonTree(
                                                      JsonParser.parseString(
                                                              stringAdapter.read(reader)
                                                      )
                                              )
                                          } catch (e: Exception) {
                                              null
                                          }
                              }
                              "nextEpisode" -> {
                                  nextEpisode =
                                          try {
                                              webViewerEpisodeAdapter.fromJsonTree(
                                                      JsonParser.parseString(
                                                              stringAdapter.read(reader)
                                                      )
                                              )
                                          } catch (e: Exception) {
                                              null
                                          }
                              }
                              "title" -> {
                                  title = stringAdapter.read(reader)
                              }
                              "isPrinted" -> {
                                  isPrinted = booleanAdapter.read(reader)
                              }
                              "purchased" -> {
                                  isPurchased = booleanAdapter.read(reader)
                              }
                              "enableCharacter" -> {
                                  isCharaterUiEnabled = booleanAdapter.read(reader)
                              }
                              else -> {
                                  // Unknown keys are skipped whole, including nested objects or
                                  // arrays, which keeps the reader aligned on the next name.
                                  reader.skipValue()
                              }
                          }
                      }
                      reader.endObject()

                      EyagiWebViewerInfo(
                              novel,
                              episodeInfo,
                              prevEpisode,
                              nextEpisode,
                              title,
                              isPrinted,
                              isPurchased,
                              isCharaterUiEnabled
                      )
                  }
              }
          }

  @Throws(IOException::class)
  override fun write(writer: JsonWriter?, value: Any?) {
    // Anything other than an EyagiWebViewerInfo, or a null writer, writes nothing at all, not even
    // a JSON null.
    if (writer == null || value !is EyagiWebViewerInfo) return

    writer.beginObject()
    writer.name("novelInfo")
    contentAdapter.write(writer, value.novel)
    writer.name("episodeInfo")
    episodeAdapter.write(writer, value.novelEpisode)
    writer.name("prevEpisode")
    // This mirrors the read side: the neighbour is turned into a JSON string and written as a
    // string value, and a missing neighbour becomes JSON null, which read skips.
    writer.value(value.prevEpisode?.let { webViewerEpisodeAdapter.toJson(it) })
    writer.name("nextEpisode")
    writer.value(value.nextEpisode?.let { webViewerEpisodeAdapter.toJson(it) })
    writer.name("title").value(value.title)
    writer.name("isPrinted").value(value.isPrinted)
    writer.name("purchased").value(value.isPurchased)
    writer.name("enableCharacter").value(value.isCharaterUiEnabled)
    writer.endObject()
  }
}
