package app.collections

suspend fun collectFlow(owner: CollectionsViewModel2) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    Xg.x_2(owner.getStateCollectionsChangedUseCase.invoke(), ActivityEntryPoint(0, owner, null)).collect(CollectionsEmitter(owner, 0))
}
