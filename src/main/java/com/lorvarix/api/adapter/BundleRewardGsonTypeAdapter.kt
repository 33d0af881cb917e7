/*
 * Converts BundleReward objects holding an enabled flag and a list of BulkPurchaseRewardScope
 * entries under bundleRewardScopes. read keeps defaults for missing or null keys and skips unknown
 * ones; write emits both keys. The list is handled by a list adapter that Gson supplies, so each
 * element is converted by whatever adapter that Gson holds for BulkPurchaseRewardScope.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.BundleReward

class BundleRewardGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
    /**
     * Looked up once at construction; the unchecked cast only restores the generic list type that
     * getAdapter returns as a raw TypeAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val bulkPurchaseRewardScopeListAdapter: TypeAdapter<List<BulkPurchaseRewardScope>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, BulkPurchaseRewardScope::class.java)) as TypeAdapter<List<BulkPurchaseRewardScope>>

    override fun read(reader: JsonReader?): Any? {
        if (reader == null) return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // Absent or null keys leave enabled false and an empty scope list, so a bare {} reads as a
        // disabled reward with no scopes.
        var enabled = false
        var scopes = emptyList<BulkPurchaseRewardScope>()

        reader.beginObject()
        while(reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when(name) {
                "enabled" -> {
                    enabled = booleanAdapter.read(reader)
                }
                "bundleRewardScopes" -> {
                    // The whole JSON array is consumed in one call.
                    scopes = bulkPurchaseRewardScopeListAdapter.read(reader)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BundleReward(enabled, scopes)
    }

    override fun write(out: JsonWriter?, value: Any?) {
        if (out == null) return
        val reward = value as BundleReward?

        reward?.let {
            out.beginObject()

            out.name("enabled")
            booleanAdapter.write(out, it.enabled)

            out.name("bundleRewardScopes")
            // Taken from _scopes and written under bundleRewardScopes, the same key read fills.
            bulkPurchaseRewardScopeListAdapter.write(out, it._scopes)

            out.endObject()
        }
    }
}
