/*
 * Mutable health record in which every field has a default, so any subset of fields can be given.
 */
package com.zenbeto.modeluser.data.bean

class YHHealthRecord(
    var health_records_id: String = "",
    var user_name: String? = null,
    var sex: String? = null,
    var phone: String? = null,
    var contact_phone: String? = null,
    var mIsEmpty: Boolean = false
)
