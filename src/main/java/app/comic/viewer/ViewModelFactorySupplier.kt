package app.comic.viewer

/**
 * 뷰모델 팩토리 supplier
 *
 * fragment 액티비티의 기본 ViewModelProvider.Factory 반환
 */
class ViewModelFactorySupplier(
    private val fragment: ComicEpisodeContentsFragment
) : Function0<Any> {

    /**
     * requireActivity throws if the fragment is not attached when this is invoked.
     */
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
