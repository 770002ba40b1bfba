package com.zenbeto.modeluser.data.api

object YHInfoConfig {

    var projectId = ""

    /** Where the clinic's backend answers; a run points it at its own. */
    var clinicBaseUrl = "http://localhost:8090"
}
