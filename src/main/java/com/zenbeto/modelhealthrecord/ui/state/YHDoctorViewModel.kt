/*
 * Loads a project's doctor from the clinic backend and publishes it through LiveData. setProjectId
 * must be called before getDoctorBean, or the request carries an empty project id.
 */
package com.zenbeto.modelhealthrecord.ui.state

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zenbeto.base.framwork.YHBaseViewModel
import com.zenbeto.base.utils.YHILog
import com.zenbeto.modelhealthrecord.data.bean.YHDoctorBean
import com.zenbeto.modeluser.data.api.YHInfoConfig

import java.net.URL
import kotlin.concurrent.thread

class YHDoctorViewModel : YHBaseViewModel() {

    private var projectId = ""

    /**
     * Not set when a fetch fails, so observers receive nothing in that case.
     */
    val doctorBean = MutableLiveData<YHDoctorBean>()

    fun setProjectId(projectId: String) {
        this.projectId = projectId
    }

    /** Fetches the project's doctor off the main thread into doctorBean; a failure is logged. */
    fun getDoctorBean() {
        // A plain thread that is not tied to the view model's lifetime; postValue passes the
        // result to the main thread.
        thread {
            try {
                // projectId is inserted without URL encoding; a 404 response makes readText throw,
                // which the catch logs.
                val json = URL("${YHInfoConfig.clinicBaseUrl}/doctor?project_id=$projectId").readText()
                doctorBean.postValue(Gson().fromJson(json, YHDoctorBean::class.java))
            } catch (e: Exception) {
                YHILog.e("YHDoctorViewModel", "doctor of project $projectId not fetched: $e")
            }
        }
    }
}
