/*
 * Builds an edit form for the resume section chosen by the action in the arguments. sectionOf
 * turns that action into a Section: the service name, title and fields, and how the item is read
 * from and stored in ResumeEditor. initView fills one input row per field from the item. save
 * turns the inputs back into JSON and hands it to ResumeEditPresenter. saveSuccess stores the
 * reply's item in ResumeEditor and then closes with RESULT_OK.
 */
package com.taldatix.quanquan.modules.resume.edit

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.data.source.repository.ResumeRepository
import com.taldatix.quanquan.modules.resume.tools.DataTransTools
import com.taldatix.quanquan.modules.resume.tools.ResumeEditor
import com.zhiyicx.baseproject.base.TSFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * 编辑简历：one section of the online resume held by ResumeEditor (the item its container chose, or
 * a new one), as a form. Saving sends the section to the resume service and, once it is saved,
 * puts it into the resume in ResumeEditor, so the resume screen shows it on return; an item of a
 * list section can also be deleted.
 */
class ResumeEditFragment : TSFragment<ResumeEditContract.Presenter>(), ResumeEditContract.View {

    /**
     * A form field: the bean's key, its label, and how it is typed (text, a list, or the name of a
     * code of DataTransTools).
     */
    private class Field(val key: String, val label: String, val kind: Int = TEXT)

    /**
     * A section: its name on the resume service, its title, its fields, and for list sections how
     * the saved item is put into (or taken out of) ResumeEditor.
     */
    private class Section(val name: String, val title: String, val fields: List<Field>, val item: () -> Any?,
                          val save: (ResumeListBean.DataBean, Int) -> Unit, val remove: ((Int) -> Unit)? = null)

    /**
     * Field kinds: TEXT is typed as is and LIST is a list of strings. POLITICS and DEGREE are
     * codes counted from 1, shown as names from DataTransTools.PolStatus and
     * DataTransTools.Diploma.
     */
    companion object {
        private const val TEXT = 0
        private const val LIST = 1
        private const val POLITICS = 2
        private const val DEGREE = 3
        /**
         * One view id per field row, in order, since every row is inflated from the same layout; a
         * section can have at most six fields or initView runs past this array.
         */
        private val FIELD_IDS = intArrayOf(R.id.et_resume_field_1, R.id.et_resume_field_2, R.id.et_resume_field_3,
                R.id.et_resume_field_4, R.id.et_resume_field_5, R.id.et_resume_field_6)

        /**
         * action is read back in onCreate to choose the section.
         */
        fun newInstance(action: Int): ResumeEditFragment {
            val fragment = ResumeEditFragment()
            val bundle = android.os.Bundle()
            bundle.putInt(ResumeEditActivity.ACTIONKEY, action)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns null when no item has the id, and the caller then stores nothing.
         */
        private fun <T> pick(list: List<T>, id: Int, idOf: (T) -> Int): T? {
            // a new item (id 0) is the one the service added last
            return if (id == 0) list.lastOrNull() else list.firstOrNull { idOf(it) == id }
        }
    }

    /**
     * The ResumeEditor instance the item is read from and the saved item is written back to.
     */
    private val editor = ResumeEditor.getInstance()
    private lateinit var section: Section
    private val inputs = ArrayList<EditText>()
    /**
     * The edited item's id: 0 for a new item, and for sections whose bean has no id.
     */
    private var itemId = 0

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_resume_edit
    }

    override fun setCenterTitle(): String {
        return section.title
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // section is set before super.onCreate because setCenterTitle and initView read it; the
        // arguments must come from newInstance, or the !! throws.
        section = sectionOf(arguments!!.getInt(ResumeEditActivity.ACTIONKEY))
        super.onCreate(savedInstanceState)
        // The presenter is built here by hand, with a ResumeRepository on the app component's
        // service manager, rather than injected.
        ResumeEditPresenter(this, ResumeRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager()))
                .let { setPresenter(it) }
    }

    /**
     * Any action not named below gives the evaluation section.
     */
    private fun sectionOf(action: Int): Section {
        // Start and end dates, appended to each experience section.
        val time = listOf(Field("start_time", "开始时间"), Field("end_time", "结束时间"))
        return when (action) {
            // Single-object sections (basic info, award, personal quality, evaluation) pass no
            // remove. So they send no id, keep the delete button hidden, and replace their whole
            // part from the reply.
            ResumeEditActivity.BASCIINFOACTION -> Section("basic_info", "基本信息",
                    listOf(Field("origin", "籍贯"), Field("birth_date", "出生年月"), Field("politics_status", "政治面貌", POLITICS)),
                    { editor.basicInfo }, { r, _ -> editor.setBasicInfo(r.basicInfo) })
            // List sections read the item ResumeEditor holds now and, after saving, pick the item
            // with the same id out of the reply.
            ResumeEditActivity.EDUACTION -> Section("education_info", "教育经历",
                    listOf(Field("college_name", "学校"), Field("major_name", "专业"), Field("degree", "学历", DEGREE)) + time,
                    { editor.educationInfo },
                    { r, id -> pick(r.educationInfo, id) { it.id }?.let { editor.saveEducationInfo(it) } },
                    { editor.removeEducationInfo(it) })
            ResumeEditActivity.JOBEXPERIENCE -> Section("job_experience", "实习经历",
                    listOf(Field("company_name", "公司"), Field("position_name", "职位")) + time + Field("detail", "工作内容"),
                    { editor.jobExperience },
                    { r, id -> pick(r.jobExperience, id) { it.id }?.let { editor.saveJobExperience(it) } },
                    { editor.removeJobExperience(it) })
            ResumeEditActivity.COMPETITIONACTION -> Section("project_experience", "比赛经历",
                    listOf(Field("project_name", "比赛名称"), Field("position_name", "担任角色")) + time + Field("detail", "详细信息"),
                    { editor.projectExperience },
                    { r, id -> pick(r.projectExperience, id) { it.id }?.let { editor.saveProjectExperience(it) } },
                    { editor.removeProjectExperience(it) })
            ResumeEditActivity.COLLEGEJOBACTION -> Section("college_job", "学生工作",
                    listOf(Field("department", "部门"), Field("position", "职务")) + time + Field("performance", "工作表现"),
                    { editor.collegeJob },
                    { r, id -> pick(r.collegeJob, id) { it.id }?.let { editor.saveCollegeJob(it) } },
                    { editor.removeCollegeJob(it) })
            ResumeEditActivity.PRACTICEACTION -> Section("practice", "社会实践",
                    listOf(Field("practice_name", "实践名称")) + time + Field("detail", "实践内容"),
                    { editor.practice },
                    { r, id -> pick(r.practice, id) { it.id }?.let { editor.savePractice(it) } },
                    { editor.removePractice(it) })
            ResumeEditActivity.OTHERINFOACTION -> Section("other_info", "其他信息",
                    listOf(Field("title", "标题"), Field("detail", "内容")),
                    { editor.otherInfo },
                    { r, id -> pick(r.otherInfo, id) { it.id }?.let { editor.saveOtherInfo(it) } },
                    { editor.removeOtherInfo(it) })
            ResumeEditActivity.AWARDACTION -> Section("award", "荣誉奖励",
                    listOf(Field("world_prize", "世界级"), Field("national_prize", "国家级"), Field("province_prize", "省级"),
                            Field("college_prize", "校级"), Field("other_prize", "其他")),
                    { editor.award }, { r, _ -> editor.setAward(r.award) })
            ResumeEditActivity.PERQUALACTION -> Section("personal_quality", "技能信息",
                    listOf(Field("certificate", "证书", LIST), Field("character", "性格", LIST), Field("hobby", "兴趣爱好", LIST)),
                    { editor.personalQuality }, { r, _ -> editor.resume.personalQuality = r.personalQuality })
            else -> Section("evaluation", "自我评价", listOf(Field("evaluation", "自我评价")),
                    { editor.resume.evaluation }, { r, _ -> editor.evaluation2 = r.evaluation.evaluation })
        }
    }

    override fun initView(rootView: View?) {
        val item = section.item()
        // The item is turned into a Gson tree so that each field is read by its key, which must
        // match the bean's serialized name. A null item gives an empty form.
        val values = if (item == null) JsonObject() else Gson().toJsonTree(item).asJsonObject
        // An item without "id" counts as new, so itemId is 0.
        itemId = if (values.has("id")) values.get("id").asInt else 0
        val container = mRootView.findViewById<LinearLayout>(R.id.ll_resume_fields)
        section.fields.forEachIndexed { index, field ->
            val row = LayoutInflater.from(activity).inflate(R.layout.item_resume_edit_field, container, false)
            row.findViewById<TextView>(R.id.tv_resume_field_label).text = field.label
            val input = row.findViewById<EditText>(R.id.et_resume_field)
            // Gives each input a distinct id, so no two rows share the layout's single id.
            input.id = FIELD_IDS[index]
            input.hint = hintOf(field)
            input.setText(textOf(field, values.get(field.key)))
            inputs.add(input)
            container.addView(row)
        }
        val delete = mRootView.findViewById<View>(R.id.tv_resume_delete)
        // Delete is offered only in list sections, and only for an item that already exists.
        delete.visibility = if (section.remove != null && itemId != 0) View.VISIBLE else View.GONE
        delete.setOnClickListener {
            // The delete request carries only resume_id, the item id and _delete set to 1, none of
            // the field values.
            val json = JSONObject()
            json.put("resume_id", editor.resumeId)
            json.put("id", itemId)
            json.put("_delete", 1)
            mPresenter.save(section.name, json)
        }
        mRootView.findViewById<View>(R.id.bt_resume_save).setOnClickListener { save() }
    }

    override fun initData() {
    }

    private fun hintOf(field: Field): String {
        return when (field.kind) {
            // The hint lists every allowed name in code order, joined with "/".
            POLITICS -> DataTransTools.PolStatus.values().joinToString("/") { it.name }
            DEGREE -> DataTransTools.Diploma.values().joinToString("/") { it.name }
            LIST -> "以、分隔"
            else -> "请输入" + field.label
        }
    }

    private fun textOf(field: Field, value: JsonElement?): String {
        if (value == null || value.isJsonNull) {
            return ""
        }
        return when (field.kind) {
            // Codes count from 1: code 2 shows the second PolStatus name, and 0 or a code past the
            // last name shows "".
            POLITICS -> DataTransTools.PolStatus.values().getOrNull(value.asInt - 1)?.name ?: ""
            DEGREE -> DataTransTools.Diploma.values().getOrNull(value.asInt - 1)?.name ?: ""
            // List values are shown joined with "、", the first separator that save splits on.
            LIST -> value.asJsonArray.joinToString("、") { it.asString }
            else -> value.asString
        }
    }

    private fun save() {
        val json = JSONObject()
        json.put("resume_id", editor.resumeId)
        // Only list sections send an id; 0 marks a new item, as in pick.
        if (section.remove != null) {
            json.put("id", itemId)
        }
        section.fields.forEachIndexed { index, field ->
            val text = inputs[index].text.toString().trim()
            when (field.kind) {
                POLITICS, DEGREE -> {
                    val names = if (field.kind == POLITICS) DataTransTools.PolStatus.values().map { it.name }
                    else DataTransTools.Diploma.values().map { it.name }
                    // the codes are the names' places from 1; empty is 0, not filled in
                    val code = if (TextUtils.isEmpty(text)) 0 else names.indexOf(text) + 1
                    // Text that matches no name stops the save with a message listing the names,
                    // and nothing is sent. For example, the second name gives code 2, while an
                    // unknown word gives 0 and is refused.
                    if (!TextUtils.isEmpty(text) && code == 0) {
                        showMessage("请输入" + field.label + "：" + names.joinToString("/"))
                        return
                    }
                    json.put(field.key, code)
                }
                // Lists are split on "、", "," and "，", each part trimmed and blanks dropped: "a、
                // b,,c" becomes ["a","b","c"].
                LIST -> json.put(field.key, JSONArray(text.split('、', ',', '，').map { it.trim() }.filter { it.isNotEmpty() }))
                else -> json.put(field.key, text)
            }
        }
        // The section name tells the service which part of the resume this json replaces.
        mPresenter.save(section.name, json)
    }

    /**
     * A delete takes the item out of ResumeEditor by itemId. A save stores the reply's item, found
     * by itemId or, for a new item, taken as the last one. Either way the screen closes with
     * RESULT_OK.
     */
    override fun saveSuccess(resume: ResumeListBean.DataBean, json: JSONObject) {
        if (json.optInt("_delete") == 1) {
            section.remove?.invoke(itemId)
        } else {
            section.save(resume, itemId)
        }
        showMessage("保存成功")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
