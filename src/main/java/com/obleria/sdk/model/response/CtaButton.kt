package com.obleria.sdk.model.response

/**
 * The call-to-action button of an ad: its text.
 */
interface CtaButton : Text
