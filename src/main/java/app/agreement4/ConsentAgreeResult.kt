package app.agreement4

//동의 결과
data class ConsentAgreeResult(
    val requestedAxes: Set<PushChannel>,
    val state: ConsentState,
)
