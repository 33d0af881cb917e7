package app.comic.viewer

/**
 * fragment 의 activity 로부터 ViewModelStore / CreationExtras 를 반환하거나
 * fragment 자체를 반환하는 supplier
 */
class ViewModelSupplier(
    private val fragment: ComicEpisodeContentsFragment,
    private val switch: Int
) : Function0<Any> {

    // 뷰모델 store / 생성 extras / fragment 반환 supplier
    override fun invoke(): Any = when (switch) {

        // fragment 액티비티의 viewModelStore 반환
        0 -> fragment.requireActivity().viewModelStore

        // fragment 액티비티의 defaultViewModelCreationExtras 반환
        1 -> fragment.requireActivity().defaultViewModelCreationExtras

        // fragment 반환
        else -> fragment
    }
}
