// Stand-in for the offerwall ad requester's error of the rewarded-offer SDK, which no registry
// serves: what went wrong, as text.
package app.ads.request

class AdRequestError(val description: String) {
    override fun toString(): String = "AdRequestError(description=$description)"
}
