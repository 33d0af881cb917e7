/*
 * Works out the next notification state and updated agreement when daytime or night consent is
 * toggled. Each finder picks a state from the toggled value and one flag of the previous
 * agreement. It then copies that agreement with the toggled flag and any dependent flag changed.
 * Night consent stays tied to daytime: turning daytime off clears night, and turning night on sets
 * daytime. The push flag and both time strings are copied unchanged.
 */
package com.lorvarix.library.data.core.user

enum class NotificationState {
    DaytimeOn, DaytimeOff, DaytimeOffNightOff,

    NightOnDaytimeOn, NightOn,

    NightOffPushOn, NightOffPushOff;

    companion object {
        /**
         * Example: daytime false with previous night true gives DaytimeOffNightOff and an
         * agreement with both flags false. The returned agreement is never null.
         */
        fun findFromDaytimeAgreed(
            daytimeAgreed: Boolean,
            previous: NotificationAgreement
        ): Pair<NotificationState, NotificationAgreement?> {
            val notificationState = when (daytimeAgreed) {
                true -> {
                    // daytime on
                    DaytimeOn
                }
                else -> {
                    // daytime off

                    if (previous.nightAgreed) {
                        // night on
                        DaytimeOffNightOff
                    } else {
                        // night off
                        DaytimeOff
                    }
                }
            }

            return Pair(
                notificationState,
                NotificationAgreement(
                    previous.pushAgreed,
                    daytimeAgreed,
                    when (notificationState) {
                        // Night consent is cleared only here, when daytime is turned off while
                        // night was on.
                        DaytimeOffNightOff -> {
                            false
                        }
                        else -> previous.nightAgreed
                    },
                    previous.daytimeAgreedAt,
                    previous.nightAgreedAt
                )
            )
        }

        /**
         * Example: night true with previous daytime false gives NightOnDaytimeOn and sets daytime
         * true. Night false with push off gives NightOffPushOff and clears daytime.
         */
        fun findFromNightAgreed(
            nightAgreed: Boolean,
            previous: NotificationAgreement
        ): Pair<NotificationState, NotificationAgreement?> {
            val notificationState = when (nightAgreed) {
                true -> {
                    // night on

                    when {
                        previous.daytimeAgreed -> {
                            // daytime on
                            NightOn
                        }
                        else -> {
                            // daytime off
                            NightOnDaytimeOn
                        }
                    }
                }
                else -> {
                    // night off

                    when {
                        // With night off, push consent alone decides the state, and daytime is
                        // kept unless push is off.
                        previous.pushAgreed -> {
                            // push on
                            NightOffPushOn
                        }
                        else -> {
                            // push off
                            NightOffPushOff
                        }
                    }

                }

            }

            return Pair(
                notificationState,
                NotificationAgreement(
                    previous.pushAgreed,
                    when (notificationState) {
                        NightOnDaytimeOn -> true
                        NightOffPushOff -> false
                        else -> previous.daytimeAgreed
                    },
                    nightAgreed,
                    previous.daytimeAgreedAt,
                    previous.nightAgreedAt
                )
            )
        }
    }
}
