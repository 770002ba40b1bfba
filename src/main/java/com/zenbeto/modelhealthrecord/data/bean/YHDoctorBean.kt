/*
 * Doctor record that Gson fills from the backend's JSON by matching field names to keys; the
 * nullable fields may be absent.
 */
package com.zenbeto.modelhealthrecord.data.bean

class YHDoctorBean(
    val project_id: String,
    val user_id: String,
    val institution_id: String,
    val institution_name: String?,
    val name: String?,
    val general_intro: String?,
    val professional_titles: String?,
    val skilled_field: String?
)
