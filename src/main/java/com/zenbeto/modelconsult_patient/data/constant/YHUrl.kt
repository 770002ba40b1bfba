/*
 * Builds the web page addresses the app opens, each from a fixed host and path, with the project
 * id and any item ids added as query parameters. The functions keep no state and do no escaping,
 * so each id goes into the URL exactly as it is passed in.
 */
package com.zenbeto.modelconsult_patient.data.constant

/**
 * 团队量表
 */
fun getUrlTeamScaleUrl(projectId: String): String =
    "https://webapp.clinic.example/team?project_id=${projectId}"

/**
 * 大师课
 */
fun getUrlMasterLesson(projectId: String, index: Int): String =
    "https://webapp.clinic.example/lecture?project_id=${projectId}&index=${index}"


fun getUrlMasterLessonList(projectId: String): String =
    "https://webapp.clinic.example/lectureList?project_id=${projectId}"

fun getUrlLessonList(projectId: String): String =
    "https://webapp.clinic.example/courseList?project_id=${projectId}"

/**
 * A null type is written into the query as the text null, because Kotlin string templates print
 * null that way.
 */
fun getUrlLessonItem(projectId: String, videoId: String, type: String?): String =
    "https://webapp.clinic.example/course?project_id=${projectId}&video_id=${videoId}&type=${type}"


fun getPhoneUrl(projectId: String): String {
    return "https://webapp.clinic.example/phone?project_id=${projectId}"
}

fun getScaleTest(projectId: String, scaleId: String): String {
    return "https://webapp.clinic.example/questionName?project_id=$projectId&scale_id=$scaleId&deal_sub="
}
fun getHealthRecordCreation(projectId: String): String {
    return "https://webapp.clinic.example/edit-record?project_id=${projectId}"
}
