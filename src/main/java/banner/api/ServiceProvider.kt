/*
 * Callable as a function; every invoke asks ApiClient.createService anew, while instance shares
 * one provider object.
 */
package banner.api

import com.milavia.sdk.network.ApiClient
import com.milavia.sdk.network.ApiService

class ServiceProvider : () -> ApiService {
    companion object {
        val instance = ServiceProvider()
    }

    override fun invoke(): ApiService {
        return ApiClient.createService(ApiService::class.java)
    }
}
