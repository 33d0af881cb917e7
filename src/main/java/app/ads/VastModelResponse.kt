/*
 * Reads a VAST XML document into lookup results: tracking URLs grouped by event and by progress
 * offset are built once in the constructor, while media files, click URLs, the first media code
 * and extension values are queried on demand. Every query goes through evaluateXPath, which reuses
 * one lazily created XPath against the whole document, so "//" paths gather matches from every ad
 * and wrapper in it. Property initializers and init blocks run top to bottom, so the maps and the
 * XPath must be declared before the first init block, and width and height read media files only
 * after tracking is parsed. The getters return null when their query throws.
 */
package app.ads

import org.w3c.dom.Attr
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import app.clock.Clock
import app.ads.TrackingEvent
import ads.vast.trimmedText
import java.util.EnumMap
import java.util.LinkedHashMap
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

class VastModelResponse(val vastDocument: Document) {
    /**
     * Tracking URLs per event in document order; filled only by the first init block, and iterated
     * in the enum's declaration order.
     */
    val trackingEvents: EnumMap<TrackingEvent, MutableList<String>> =
        EnumMap(TrackingEvent::class.java)
    /**
     * Tracking URLs of progress events keyed by offset in whole seconds; keys keep the order of
     * their first appearance, not numeric order.
     */
    val progressOffsets: LinkedHashMap<Long, MutableList<String>> = LinkedHashMap()
    /**
     * Fixed at true; it takes part in equals, hashCode and toString.
     */
    val loadPaused: Boolean = true
    val obleRiaVideoOptions: Clock = Clock()
    /**
     * Created on first use and then shared by every query on this instance.
     */
    val xPathExpression: Lazy<XPath> = lazy {
        XPathFactory.newInstance().newXPath()
    }

    /**
     * Returns the code attribute of the first MediaFile anywhere in the document, an empty string
     * when that element has no such attribute, and null when there is no MediaFile, since item(0)
     * of an empty list is null.
     */
    fun getCode(): String? {
        try {
            val list: NodeList? = evaluateXPath("//MediaFile")
            if (list != null) {
                val firstNode: Node? = list.item(0)
                if (firstNode != null) {
                    val codeAttribute = firstNode.attributes.getNamedItem("code")
                    val code: String = if (codeAttribute != null) codeAttribute.nodeValue else ""
                    return code
                }
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * Scans Extension elements in document order and, for the first whose type attribute equals
     * type and which has a direct element child named childName, returns that child's trimmed
     * text; a matching Extension without the child does not stop the search.
     */
    fun getExtensionValue(type: String, childName: String): String? {
        try {
            val extensions: NodeList? = evaluateXPath("//Extensions/Extension")
            if (extensions != null) {
                val listLength = extensions.getLength()
                for (i in 0 until listLength) {
                    val extension = extensions.item(i)
                    val typeAttribute = extension?.let { it.attributes.getNamedItem("type") }
                    val extensionType: String = if (typeAttribute != null) typeAttribute.nodeValue else ""
                    if (extensionType == type) {
                        val childNodes = extension.getChildNodes()
                        val childNodesLength = childNodes.getLength()
                        for (j in 0 until childNodesLength) {
                            val child = childNodes.item(j)
                            // Node type 1 is an element, so text and comment children are skipped.
                            if (child.getNodeType().toInt() == 1 && child.getNodeName() == childName) {
                                return child.trimmedText
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * Builds one NestMediaFile per MediaFile element in document order, the URL being the
     * element's trimmed text. Missing attributes become null fields; a numeric attribute that does
     * not parse throws, and the catch then discards the whole list and returns null.
     */
    fun getMediaFiles(): ArrayList<NestMediaFile>? {
        val mediaList = ArrayList<NestMediaFile>()
        try {
            val mediaNodes: NodeList? = evaluateXPath("//MediaFile")
            if (mediaNodes != null) {
                val listLength = mediaNodes.getLength()
                var i = 0
                while (i < listLength) {
                    val currentMediaNode = mediaNodes.item(i)
                    val mediaNodeAttributes = currentMediaNode.getAttributes()
                    val id = mediaNodeAttributes.getNamedItem("id")?.nodeValue
                    val url = currentMediaNode.trimmedText
                    val type = mediaNodeAttributes.getNamedItem("type")?.nodeValue
                    val delivery = mediaNodeAttributes.getNamedItem("delivery")?.nodeValue
                    val bitrate = mediaNodeAttributes.getNamedItem("bitrate")?.nodeValue?.toInt()
                    val height = mediaNodeAttributes.getNamedItem("height")?.nodeValue?.toInt()
                    val width = mediaNodeAttributes.getNamedItem("width")?.nodeValue?.toInt()
                    val codec = mediaNodeAttributes.getNamedItem("apiFramework")?.nodeValue
                    // toBoolean gives true only for "true" in any letter case; any other present
                    // value becomes false.
                    val maintainAspectRatio = mediaNodeAttributes.getNamedItem("maintainAspectRatio")?.nodeValue?.toBoolean()
                    val scalable = mediaNodeAttributes.getNamedItem("scalable")?.nodeValue?.toBoolean()
                    // Arguments are positional: width is passed before height, though they are
                    // read in the other order, and apiFramework goes to the codec parameter.
                    mediaList.add(NestMediaFile(id, url, type, delivery, bitrate, width, height, scalable, maintainAspectRatio, codec))
                    i++
                }
                return mediaList
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }


    /**
     * Every path is evaluated from the document root and read back as a node set.
     */
    fun evaluateXPath(xPathString: String): NodeList? = xPathExpression.value.evaluate(xPathString, vastDocument, XPathConstants.NODESET) as NodeList?

    fun getVideoClicks(): VideoClicks? {
        // Merges the children of every VideoClicks element into one object, matching names
        // case-insensitively: ClickTracking and CustomClick texts accumulate, while each
        // ClickThrough overwrites the previous, so the last one wins. With no VideoClicks elements
        // the result is an empty object, not null.
        try {
            val videoClicks = VideoClicks()
            val videoClicksNodes: NodeList? = evaluateXPath("//VideoClicks")
            if (videoClicksNodes != null) {
                val listLength = videoClicksNodes.length
                for (i in 0 until listLength) {
                    val childNodes = videoClicksNodes.item(i).childNodes
                    val childNodesLength = childNodes.length
                    for (j in 0 until childNodesLength) {
                        val node = childNodes.item(j)
                        val nodeItem = node.nodeName
                        if (nodeItem.equals("ClickTracking", ignoreCase = true)) {
                            val clickTrackingValue = node.trimmedText
                            if (clickTrackingValue != null) {
                                videoClicks.clickTracking.add(clickTrackingValue)
                            }
                        } else if (nodeItem.equals("ClickThrough", ignoreCase = true)) {
                            val typeAttribute = node.attributes.getNamedItem("type")
                            // A ClickThrough without a type attribute records an empty type rather
                            // than null.
                            val typeValue: String = if (typeAttribute != null) typeAttribute.nodeValue else ""
                            videoClicks.clickThroughType = typeValue
                            videoClicks.clickThrough = node.trimmedText
                        } else if (nodeItem.equals("CustomClick", ignoreCase = true)) {
                            val customClickValue = node.trimmedText
                            if (customClickValue != null) {
                                videoClicks.customClick.add(customClickValue)
                            }
                        }
                    }
                }
                return videoClicks
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    init {
        // Unlike the getters, nothing here is caught, so a failing query or offset parse
        // propagates out of the constructor.
        val trackingNodeList = evaluateXPath("//Tracking")
        if (trackingNodeList != null) {
            val listLength = trackingNodeList.length
            for (i in 0 until listLength) {
                val currentTrackingNode = trackingNodeList.item(i)
                val eventName = currentTrackingNode.attributes.getNamedItem("event").nodeValue
                // Events whose name matches no TrackingEvent are dropped.
                val trackingEventKey = TrackingEvent.values().find { it.eventName == eventName }
                if (trackingEventKey != null) {
                    val value = currentTrackingNode.trimmedText
                    if (value != null) {
                        // Progress URLs go into both progressOffsets and trackingEvents.
                        if (trackingEventKey == TrackingEvent.PROGRESS) {
                            val progressOffset = (currentTrackingNode.attributes.getNamedItem("offset") as Attr).value
                            // offset is "hh:mm:ss" or "hh:mm:ss.mmm" (kept in whole seconds), or a
                            // percentage of the Linear's Duration ("hh:mm:ss.mmm").
                            val percent = progressOffset.takeIf { it.endsWith("%") }?.dropLast(1)?.toDouble()
                            // For a percentage, the first Linear Duration in the document is the
                            // base; otherwise the offset itself is parsed as a time.
                            val time = if (percent != null) evaluateXPath("//Linear/Duration")?.item(0)?.trimmedText ?: "" else progressOffset
                            // The split must yield at least three parts for this destructuring to
                            // succeed.
                            val (hour, minute, second) = time.split(":").map { it.toDouble() }
                            // For example, "01:02:03" gives 3600 + 120 + 3 = 3723 seconds; "25%" of
                            // "00:00:30" gives 7.
                            val durationInSeconds = ((hour * 60 * 60 + minute * 60 + second) * (percent ?: 100.0) / 100).toLong()
                            // Several progress trackers at the same second share one list; for
                            // example "00:00:10" and "00:00:10.400" both give key 10 because
                            // toLong truncates.
                            if (progressOffsets.containsKey(durationInSeconds)) {
                                progressOffsets[durationInSeconds]?.add(value)
                            } else {
                                progressOffsets[durationInSeconds] = mutableListOf(value)
                            }
                        }
                        if (trackingEvents.containsKey(trackingEventKey)) {
                            val events = trackingEvents[trackingEventKey]
                            events?.add(value)
                        } else {
                            trackingEvents[trackingEventKey] = mutableListOf(value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of these two lines runs getMediaFiles again; a null or empty media list leaves the
     * value null.
     */
    val width: Int? = getMediaFiles()?.firstOrNull()?.width
    val height: Int? = getMediaFiles()?.firstOrNull()?.height
    /**
     * Null when either side is missing or zero; 1280 by 720 gives about 1.778.
     */
    val aspectRatio: Float? = width?.takeIf { it != 0 }?.let { widthValue ->
        height?.takeIf { it != 0 }?.let { heightValue -> widthValue.toFloat() / heightValue }
    }

    init {
        LinkedHashSet<String>()
    }


    /**
     * Compares the document, loadPaused and obleRiaVideoOptions; the parsed maps are derived from
     * the document and left out.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is VastModelResponse -> {
            vastDocument == other.vastDocument && loadPaused == other.loadPaused && obleRiaVideoOptions == other.obleRiaVideoOptions
        }
        else -> false
    }


    // pickedMediaFileURL (null) and startedMuted (false) are folded in as constants
    override fun hashCode(): Int = (((vastDocument.hashCode() * 31 * 31 + false.hashCode()) * 31 + loadPaused.hashCode()) * 31) + obleRiaVideoOptions.hashCode()

    /**
     * Prints the two constants beside the real properties, matching what hashCode folds in.
     */
    override fun toString(): String = "VastModelResponse(vastsDocument=$vastDocument, pickedMediaFileURL=null, startedMuted=false, loadPaused=$loadPaused, obleRiaVideoOptions=$obleRiaVideoOptions)"
}
