/*
 * Top-level builders for web page URLs keyed by project id; they insert their arguments into the
 * query string as given, with no URL encoding.
 */
package com.zenbeto.modeluser.data.constant

fun getHealthRecord(projectId: String, health_records_id: String): String {
    return "https://webapp.example/edit-record?project_id=${projectId}&health_records_id=${health_records_id}"
}

fun getHealthRecordCreation(projectId: String): String {
    return "https://webapp.example/edit-record?project_id=${projectId}"
}

fun getmyLesson(projectId: String): String {
    return "https://webapp.example/videoHistory?project_id=${projectId}"
}
