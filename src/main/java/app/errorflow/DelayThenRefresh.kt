package app.errorflow

/** Updates for a signed-in user id, otherwise resets. */
suspend fun delayThenRefresh(owner: MainViewModel2) {
    val userId = owner.userState.userId
    // A zero or negative id counts as signed out and takes the reset branch.
    if (userId > 0) owner.permissionFlag.saveLongPreference(userId)
    else owner.showcaseFlag.clearPreferences()
}
