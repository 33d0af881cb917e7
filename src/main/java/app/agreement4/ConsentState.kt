package app.agreement4

//동의 상태
data class ConsentState(
    val timer: Boolean,
    val subscription: Boolean,
    val marketingEmail: Boolean,
    val daytimeAgreed: Boolean,
    val nightAgreed: Boolean,
    val pushAgreedAt: String?,
)
