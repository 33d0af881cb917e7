package io.privonor.utils

import java.util.concurrent.TimeUnit

fun now(): Time = Time(System.currentTimeMillis())

fun Long.millis(): Time = Time(this)

fun seconds(value: Long): Time = Time(TimeUnit.SECONDS.toMillis(value))

fun minutes(value: Long): Time = Time(TimeUnit.MINUTES.toMillis(value))

fun hours(value: Long): Time = Time(TimeUnit.HOURS.toMillis(value))

operator fun Time.minus(other: Time): Time = Time(toMillis() - other.toMillis())
