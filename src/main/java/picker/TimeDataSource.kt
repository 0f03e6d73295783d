package picker

/**
 * The values of TimeChoiceViewGroup's three wheels.
 */
object TimeDataSource {
    /**
     * Both ends are included: 24 hours, and 60 minutes and seconds.
     */
    fun hours(): List<Int> = (0..23).toList()

    fun minutes(): List<Int> = (0..59).toList()

    fun seconds(): List<Int> = (0..59).toList()
}
