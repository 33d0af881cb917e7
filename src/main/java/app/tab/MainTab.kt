package app.tab

/**
 * The tabs of the main screen's bottom navigation, in pager order: the pager's current item is an
 * index into values(). Deep links name their destination with app.main.MainTab instead, whose
 * library pages all open the Library tab here.
 */
enum class MainTab {
    Home,
    Original,
    Free,
    Presents,
    Library,
}
