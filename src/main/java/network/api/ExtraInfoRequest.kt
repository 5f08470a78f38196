/*
 * Reads the repository's apiService value, casts it to ApiService, and suspends on getExtraInfo
 * with the stored key and value.
 */
package network.api

import com.hncj.android.extrainfo.ExtraInfoRepository

class ExtraInfoRequest(
    private val infoRepository: ExtraInfoRepository,
    private val infoKey: String,
    private val infoValue: String
) {
    suspend operator fun invoke(): Any? {
        val value = infoRepository.apiService.value
        val api = value as ApiService
        return api.getExtraInfo(infoKey, infoValue)
    }
}
