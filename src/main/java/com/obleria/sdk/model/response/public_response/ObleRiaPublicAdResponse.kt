/*
 * Open base class around a mutable AdInfo; subclasses may override the property.
 */
package com.obleria.sdk.model.response.public_response

import ads3.AdInfo

open class ObleRiaPublicAdResponse(open var adInfo: AdInfo)
