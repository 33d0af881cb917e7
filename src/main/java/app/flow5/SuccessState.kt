package app.flow5

data class SuccessState(val value: Any?) : ResultState() {
    /**
     * Prints the value under the label "Success".
     */
    override fun toString(): String = "Success(value=$value)"
}
