package com.obleria.sdk.model.response

/**
 * The profile image of an ad's advertiser.
 */
interface ProfileImage : ImageResource
