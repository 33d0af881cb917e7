package app.util

import kotlin.reflect.KClass

/**
 * The name a screen's class is tracked under (the screen_class of a screen view): its simple
 * name, or its JVM name for a class without one.
 */
fun screenNameOf(kclass: KClass<*>): String = kclass.simpleName ?: kclass.java.name
