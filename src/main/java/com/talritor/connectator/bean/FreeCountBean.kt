package com.talritor.connectator.bean

/**
 * Free uses granted by the server: times runs, videoTimes the time a reward video unlocks.
 */
data class FreeCountBean(
    val times: Int,
    val videoTimes: Int
)
