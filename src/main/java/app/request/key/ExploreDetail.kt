/*
 * Screen key whose identifier follows an underscore and is also sent as menu.
 */
package app.request.key

data class ExploreDetail(val identifier: String) : Screen(
    "explore_detail_$identifier",
    "전시메뉴_$identifier",
    "menu=$identifier"
)
