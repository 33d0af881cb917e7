// Stand-in for the offerwall ad requester's settings of the rewarded-offer SDK, which no registry
// serves (the name is the one app.ads2.ActivityResultFragment casts to): the placement name.
package com.fyber.velvato

class u5 {
    /** The placement name the request is made for. */
    @JvmField
    var a: String? = null
}
