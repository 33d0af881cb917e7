package zzcheckstart
class Clash {
    var player: String? = null
        private set

    fun setPlayer(p: String?) { player = p }
    var items: List<String> = emptyList()
    fun setItems(a: ArrayList<String>, b: (Int?) -> Unit) { items = a }
}
