package app.cache.evict

import kh.v_2
import kotlinx.serialization.json.JsonBuilder

/**
 * SDK `Json { }` 빌더 설정.
 */
internal val JsonConfigurator: JsonBuilder.() -> Unit = {
    a = true
    c = true
    h = v_2.a
}
