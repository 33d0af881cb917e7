package appbar

/**
 * The kinds of inner view LdsBeltaTor can hold. The order matches the values of its barKind
 * attribute: menu 0, back with title 1, alarm 2.
 */
enum class AppBarType {
    MENU,
    BACK_TITLE,
    ALARM,
}
