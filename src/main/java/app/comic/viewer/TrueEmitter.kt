package app.comic.viewer

import kotlinx.coroutines.flow.FlowCollector

/**
 * collector 에 true 를 emit 하는 보조 클래스
 */
class TrueEmitter {

    /**
     * collector 에 true 를 emit
     */
    suspend fun emit(collector: FlowCollector<Boolean>) {

        // collector 에 true (boolean) 값 주입
        collector.emit(true)
    }
}
