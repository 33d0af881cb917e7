package app.agreement4

//이벤트 유의사항 섹션
data class ConsentEventNoticeSection(
    val title: String?,
    val items: List<String>,
)
