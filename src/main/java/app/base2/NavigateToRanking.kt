/*
 * Value object extending BaseComponent that holds one ranking tab. Two instances are equal exactly
 * when their tabs are equal, and the hash is the tab's own hash.
 */
package app.base2

import com.lorvarix.library.data.core.ranking.RankingTab

class NavigateToRanking(
    val tab: RankingTab
) : BaseComponent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NavigateToRanking) {
            return false
        }

        if (tab != other.tab) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "NavigateToRanking(" +
                "tab=" + tab +
                ')'
    }
}
