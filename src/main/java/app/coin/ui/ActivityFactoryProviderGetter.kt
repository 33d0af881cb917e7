package app.coin.ui

class ActivityFactoryProviderGetter(private val fragment: CoinShopFragment):
    () -> Any? {
    /**
     * requireActivity throws when the fragment is not attached. This getter may only run after
     * attachment.
     */
    override operator fun invoke(): Any? = fragment.requireActivity().defaultViewModelProviderFactory
}
