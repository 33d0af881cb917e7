package app.zip

import app.zip.decrypt.DefaultsProvider

/**
 * 解码配置
 * @property decryptPolicy Zip 加密校验规则
 * @property strictEntryCheck 是否开启严格的 Entry 校验
 * @property defaultCryptoSpec 默认使用的加密算法实现的配置
 */
data class ZipDecryptorConfig(
    val decryptPolicy: ArgumentKey = ArgumentKey,
    val strictEntryCheck: Boolean = true,
    val defaultCryptoSpec: DefaultsProvider = DefaultsProvider.DEFAULT
) {
    companion object {
        /**
         * One shared instance with every parameter at its default; use copy() to override single
         * fields.
         */
        val Default: ZipDecryptorConfig = ZipDecryptorConfig()
    }
}
