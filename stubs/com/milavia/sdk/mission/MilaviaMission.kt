// Stand-in for the missions of the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: no
// mission ever runs, so there is no current mission and nothing to refresh or complete.
package com.milavia.sdk.mission

class MilaviaMission private constructor() {
    fun onMissionProgressed(mission: Any) = Unit

    companion object {
        val currentMissionInstance: MilaviaMission? = null
        val currentMission: Any? = null

        fun refreshMissionList(unitId: String?) = Unit

        fun onMissionCompleted() = Unit
    }
}
