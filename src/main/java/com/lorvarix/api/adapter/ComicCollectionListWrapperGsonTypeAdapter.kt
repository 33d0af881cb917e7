/*
 * Maps a JSON object with the keys "comic_all" and "bundle_reward" to a ComicCollectionListWrapper
 * and back. Each key holds a DataResponse envelope, so both directions go through the envelope
 * adapters that Gson supplies for DataResponse<BundleComicAll> and DataResponse<BundleReward>.
 * Read keeps only each envelope's data, and write wraps each bundle in a new envelope. Keys may
 * come in any order, and unknown keys are skipped.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleComicAll
import com.lorvarix.api.common.model.BundleReward
import com.lorvarix.api.common.model.ComicCollectionListWrapper
import com.lorvarix.api.common.response.DataResponse

class ComicCollectionListWrapperGsonTypeAdapter(gson: Gson):LorvarixTypeAdapter<ComicCollectionListWrapper>(gson){

    /**
     * TypeToken.getParameterized builds the generic type DataResponse<BundleReward>, so Gson picks
     * an adapter that knows the element type. getAdapter returns a wildcard-typed adapter, which
     * is why the unchecked cast is needed.
     */
    @Suppress("UNCHECKED_CAST")
    private val rewardResponseAdapter: TypeAdapter<DataResponse<BundleReward>> = gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java,BundleReward::class.java)) as TypeAdapter<DataResponse<BundleReward>>

    @Suppress("UNCHECKED_CAST")
    private val comicAllResponseAdapter: TypeAdapter<DataResponse<BundleComicAll>> = gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java,BundleComicAll::class.java)) as TypeAdapter<DataResponse<BundleComicAll>>

    /**
     * Used by neither read nor write; both go through the envelope adapters above.
     */
    private val bundleComicAllAdapter = BundleComicAllGsonTypeAdapter(gson)

    private val bundleRewardAdapter = BundleRewardGsonTypeAdapter(gson)

    /**
     * Returns null for a null reader or a JSON null. Otherwise it returns a wrapper whose fields
     * stay null when their key is missing or null.
     */
    override fun read(reader: JsonReader?): ComicCollectionListWrapper? {
        var comicCollectionListWrapper: ComicCollectionListWrapper? = null
        if (reader == null) return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            var bundleComicAll: BundleComicAll? = null
            var bundleReward: BundleReward? = null

            while (reader.hasNext()) {
                val name = reader.nextName()
                // A null value has to be consumed before moving on, or the next nextName call
                // would fail on the unread token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                when (name) {
                    "comic_all" -> bundleComicAll = comicAllResponseAdapter.read(reader).data
                    "bundle_reward" -> bundleReward = (rewardResponseAdapter.read(reader)).data
                    else -> reader.skipValue()
                }
            }

            reader.endObject()
            comicCollectionListWrapper =
                ComicCollectionListWrapper(bundleComicAll = bundleComicAll,bundleReward = bundleReward)
        }
        return comicCollectionListWrapper
    }

    override fun write(writer: JsonWriter?, value: ComicCollectionListWrapper?) {
        val comicCollectionListWrapper: ComicCollectionListWrapper? = value
        if(writer == null || comicCollectionListWrapper == null) return

        with(writer){
            beginObject()
            name("comic_all")
            // The envelope gets 0 and an empty string for its other two constructor arguments, so
            // only data survives a write-then-read round trip.
            comicAllResponseAdapter.write(writer,comicCollectionListWrapper.bundleComicAll?.let { DataResponse(0, "", it) })
            name("bundle_reward")
            rewardResponseAdapter.write(writer,comicCollectionListWrapper.bundleReward?.let { DataResponse(0, "", it) })
            endObject()
        }
    }


}
