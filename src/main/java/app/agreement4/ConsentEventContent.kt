package app.agreement4

//이벤트 콘텐츠
data class ConsentEventContent(
    val eventId: Long,
    val title: String,
    val period: ConsentEventPeriod?,
    val details: ArrayList<ConsentEventDetail>,
    val notice: ArrayList<ConsentEventNoticeSection>,
)
