/*
 * Robolectric tests that drive the screens end to end. Each test starts a local clinic backend
 * from a JSON file and points YHInfoConfig at it, then builds activities or adapters and checks
 * titles, loaded URLs, decoded QR contents, saved files and toasts. YHInfoConfig.projectId is
 * global state, so each helper sets it before building a screen.
 */
package com.zenbeto

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper.getMainLooper
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toolbar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.*
import com.google.zxing.common.HybridBinarizer
import com.zenbeto.base.arouter.iprovider.YHIApplication
import com.zenbeto.base.databinding.BaseActivityWebBinding
import com.zenbeto.base.ui.adapter.CommonPageListAdapter
import com.zenbeto.base.ui.page.YHArticleDetailActivity
import com.zenbeto.modelconsult_patient.data.constant.getUrlLessonItem
import com.zenbeto.modelhealthrecord.R
import com.zenbeto.modelhealthrecord.databinding.*
import com.zenbeto.modelhealthrecord.ui.page.activity.DoctorQrcodeActivity
import com.zenbeto.modelhealthrecord.ui.page.adapter.*
import com.zenbeto.modelscaletest.ui.page.fragment.YHScaleMainFragment
import com.zenbeto.modeluser.data.api.YHInfoConfig
import com.zenbeto.modeluser.data.bean.YHHealthRecord
import com.zenbeto.modeluser.data.constant.getHealthRecord
import com.zenbeto.modeluser.ui.page.activity.*
import com.zenbeto.spirit.YHMainActivity
import com.zenbeto.spirit.arout.YHAppInfoImpl

import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

import stubs.ClinicBackend

import java.io.File

@RunWith(RobolectricTestRunner::class)
class YHAppTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and its URL is
     * written into the global config before any screen is built.
     */
    private val backend = ClinicBackend(File("stubs/doctors.json")).also { YHInfoConfig.clinicBaseUrl = it.url }

    /**
     * Shuts down the server that this test started.
     */
    @After
    fun stopBackend() = backend.stop()

    /**
     * The navigation button is the toolbar's only ImageButton child; single() fails if there is no
     * back button or more than one.
     */
    private fun back(toolbar: Toolbar) =
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()

    private fun scaleTab(): YHScaleMainFragment {
        // Set before launch because the tab's page URL carries the project id.
        YHInfoConfig.projectId = "p1"
        // Fails unless the activity added exactly one fragment, the scale tab.
        return buildActivity(YHMainActivity::class.java).setup().get().supportFragmentManager.fragments.single() as YHScaleMainFragment
    }

    @Test
    fun appStartsOnTheScaleTab() {
        val tab = scaleTab()
        // Prints the screen and its loaded URL; the test passes as long as startup does not throw.
        println("${tab.activity!!.localClassName} shows ${tab.javaClass.simpleName}: ${shadowOf((tab.mBinding as BaseActivityWebBinding).webView).lastLoadedUrl}")
    }

    @Test
    fun scaleTabLoadsItsPageEachTimeItIsShown() {
        val tab = scaleTab()
        val binding = tab.mBinding as BaseActivityWebBinding
        val web = shadowOf(binding.webView)
        assertEquals("https://webapp.example/questionList?project_id=p1", web.lastLoadedUrl)
        assertTrue(binding.root.paddingTop > 0)
        // A blank page first, so the later assertions can tell whether a reload happened.
        binding.webView.loadUrl("about:blank")
        tab.parentFragmentManager.beginTransaction().hide(tab).commitNow()
        // Hiding the tab must not reload the page.
        assertEquals("about:blank", web.lastLoadedUrl)
        tab.parentFragmentManager.beginTransaction().show(tab).commitNow()
        // Showing it again must reload the project's page.
        assertEquals("https://webapp.example/questionList?project_id=p1", web.lastLoadedUrl)
    }

    @Test
    fun userScreensShowTheirTitleReloadTheirPageAndGoBack() {
        YHInfoConfig.projectId = "p2"
        // Each title string holds the expected toolbar title and the URL path, split at the first
        // space.
        for ((screen, title) in listOf(YHMyOrderActivity::class.java to "我的订单 order",
            YHMyTestActivity::class.java to "我的测评 my-assess", YHResetPwdActivity::class.java to "修改密码 password-reset")) {
            val controller = buildActivity(screen).setup()
            val binding = controller.get().mBinding as BaseActivityWebBinding
            binding.webView.loadUrl("about:blank")
            // Pausing and resuming must reload the screen's page over the blank one.
            controller.pause().resume()
            assertEquals(title.substringBefore(" "), binding.icToolbar.toolbar.title)
            assertEquals("https://webapp.example/${title.substringAfter(" ")}?project_id=p2", shadowOf(binding.webView).lastLoadedUrl)
            // Back must finish the screen.
            back(binding.icToolbar.toolbar)
            assertTrue(controller.get().isFinishing)
        }
    }

    /**
     * By default the card is done once the QR image is set. The loop idles the main looper, where
     * posted results land, up to 100 times with 50 ms sleeps, about 5 seconds, before failing.
     */
    private fun card(projectId: String, done: (HealthRecordDoctorQrcodeBinding) -> Boolean = { it.ivCard.drawable != null }): HealthRecordDoctorQrcodeBinding {
        YHInfoConfig.projectId = projectId
        val binding = buildActivity(DoctorQrcodeActivity::class.java).setup().get().mBinding as HealthRecordDoctorQrcodeBinding
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (done(binding)) return binding
            Thread.sleep(50)
        }
        throw AssertionError("card not filled")
    }

    @Test
    fun doctorCardShowsTheProjectsDoctorAndShareLink() {
        // Each string splits on spaces into project, user, institution, doctor name and
        // institution name, which must match the backend's data file.
        for ((project, user, institution, name, institutionName) in listOf("p1001 u2001 i3001 王明 仁和诊所", "p1002 u2002 i3002 李红 康宁医院").map { it.split(" ") }) {
            val card = card(project)
            assertEquals("二维码名片", card.icToolbar.toolbar.title)
            assertEquals(name + "医生", card.tvName.text.toString())
            assertEquals(institutionName, card.tvInstitutionName.text.toString())
            val qr = (card.ivCard.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            // Decodes the rendered QR with ZXing, so the share link must carry all three ids.
            assertEquals("https://h5.clinic.example/share-health?project_id=$project&user_id=$user&institution_id=$institution",
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        }
        // The back arrow and the close text must each finish the screen.
        card("p1001").run { back(icToolbar.toolbar); assertTrue((root.context as Activity).isFinishing) }
        card("p1001").run { icToolbar.tvClose.performClick(); assertTrue((root.context as Activity).isFinishing) }
        // An unknown project gets a 404, so done waits for the view model's error log instead, and
        // the card image must stay empty.
        assertNull(card("p404") { ShadowLog.getLogsForTag("YHDoctorViewModel").isNotEmpty() }.ivCard.drawable)
    }

    @Test
    fun doctorCardSavesAsAnImage() {
        val card = card("p1002")
        card.btnSave.performClick()
        // Exactly one file must exist, named by a 14-digit timestamp followed by the card title.
        val saved = card.root.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("\\d{14}二维码名片\\.jpg")) && saved.length() > 0)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Makes a RecyclerView the activity's content and forces a 480 by 800 layout, so rows are
     * created and bound without a real frame.
     */
    private fun show(adapter: CommonPageListAdapter<YHHealthRecord>) = RecyclerView(adapter.context).apply {
        (context as Activity).setContentView(this)
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        measure(0, 0)
        layout(0, 0, 480, 800)
    }

    /**
     * setPhone lets the two adapter tests differ only in which phone field holds the number.
     */
    private fun checkRecords(adapter: CommonPageListAdapter<YHHealthRecord>, setPhone: YHHealthRecord.(String) -> Unit) {
        YHInfoConfig.projectId = "p1"
        // The first record has a phone and the first sex value; the second has no phone and the
        // other sex value.
        adapter.items = listOf(YHHealthRecord("h1", "张伟", "男").apply { setPhone("138") }, YHHealthRecord("h2", "李娜", "女"))
        val list = show(adapter)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as CommonPageListAdapter.BindingHolder).binding as HealthRecordListItemBinding }
        // Each row reads as name, the name's first character, content, and whether content, male
        // age and female age are shown; the record without a phone has empty, hidden content.
        assertEquals("张伟 张 138 true true false|李娜 李  false false true", rows.joinToString("|") {
            "${it.tvName.text} ${it.ivHead.text} ${it.tvContent.text} ${it.tvContent.isShown} ${it.tvMaleAge.isShown} ${it.tvFemaleAge.isShown}"
        })
        // Clicking a row must start the article screen, which is then built from the intent it
        // started.
        rows[1].root.performClick()
        val detail = buildActivity(YHArticleDetailActivity::class.java, shadowOf(getApplication()).nextStartedActivity).setup()
        val binding = detail.get().mBinding as BaseActivityWebBinding
        assertEquals("健康档案", binding.icToolbar.toolbar.title)
        assertEquals("https://webapp.clinic.example/health-record?project_id=p1&health_records_id=h2&is_doctor=1",
            shadowOf(binding.webView).lastLoadedUrl)
    }

    /**
     * A plain activity used as context, so rows inflate against a real activity.
     */
    private fun listActivity() = buildActivity(Activity::class.java).setup().get()

    @Test
    fun recordListShowsAndOpensRecords() = checkRecords(YHRecordListAdapter(listActivity())) { phone = it }

    @Test
    fun patientRecordListShowsAndOpensRecords() = checkRecords(YHMyPatientRecordListAdapter(listActivity())) { contact_phone = it }

    @Test
    fun emptyRecordListShowsTheEmptyImage() {
        val list = show(YHRecordListAdapter(listActivity()))
        // With no items, the list has one child: the placeholder ImageView.
        assertEquals(1, list.childCount)
        // The placeholder must show the empty-list mipmap, so the adapter has to set it in
        // emptyConfig.
        assertEquals(R.mipmap.base_image_empty_list, shadowOf((list.getChildAt(0) as ImageView).drawable).createdFromResId)
    }

    @Test
    fun linksCarryTheirIds() {
        // A null type appears in the URL as the text null.
        assertEquals("https://webapp.clinic.example/course?project_id=p1&video_id=v2&type=null", getUrlLessonItem("p1", "v2", null))
        assertEquals("https://webapp.example/edit-record?project_id=p1&health_records_id=h3", getHealthRecord("p1", "h3"))
    }

    /**
     * Reads the application id through the interface type.
     */
    @Test
    fun appInfoGivesTheApplicationId() =
        assertEquals("com.yihua.YiHuaApp.patientSide", (YHAppInfoImpl() as YHIApplication).getApplicationId())
}
