/*
 * Base for this package's Gson adapters. It looks up the built-in adapters for common value types
 * once per instance, so subclasses can read and write fields through them without asking Gson on
 * each call.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

abstract class LorvarixTypeAdapter<T>(gson: Gson) : TypeAdapter<T>() {

    val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
    /**
     * javaPrimitiveType requests the adapter for the primitive int type; the long, boolean, double
     * and float fields below follow the same pattern.
     */
    val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
    val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
    val booleanAdapter: TypeAdapter<Boolean> =
        gson.getAdapter(Boolean::class.javaPrimitiveType)
    val doubleAdapter: TypeAdapter<Double> =
        gson.getAdapter(Double::class.javaPrimitiveType)
    val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.javaPrimitiveType)
    /**
     * The cast is unchecked because getParameterized yields an untyped TypeToken.
     */
    val stringListAdapter =
        gson.getAdapter(TypeToken.getParameterized(MutableList::class.java, String::class.java)) as TypeAdapter<List<String>>
}
