package ads.vast

import app.ads.VastModelResponse
import com.obleria.sdk.model.response.ObleRiaResponse
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * The VAST document of a video creative, parsed from the XML the server sends with it
 * ([ObleRiaResponse.Creative.vast]); null for an image creative (no XML) or when the XML does not
 * parse. NestVideoCreativeView reads the video's media files, clicks, tracking urls and extensions
 * from it.
 */
val ObleRiaResponse.Creative.vastModelResponse: VastModelResponse?
    get() {
        val xml = vast?.takeIf { it.isNotBlank() } ?: return null
        return try {
            val document = DocumentBuilderFactory.newInstance()
                .newDocumentBuilder()
                .parse(InputSource(StringReader(xml)))
            VastModelResponse(document)
        } catch (e: Exception) {
            null
        }
    }
