/*
 * Runs a guide screen where a new user enters a nickname, picks a sex, picks a school from
 * filtered suggestions and picks a graduation year, then sends these to the presenter as JSON.
 * initView wires every listener, and initData asks the presenter for colleges. The presenter
 * delivers them to getCollegeList, which replaces universityList, the source the school watcher
 * filters on each keystroke. The listeners share sex, collegeId and the text of tvGraduate, and
 * the Next handler reads all of them. After registration the presenter calls registerGuide, which
 * opens the category screen and finishes the activity.
 */
package com.taldatix.quanquan.modules.guide.self

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.AuthBean
import com.taldatix.quanquan.data.beans.CollegesBean
import com.taldatix.quanquan.modules.circle.category.CategoryActivity
import com.taldatix.quanquan.modules.guide.self.adapter.UniversityAdapter
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.utils.ToastUtils
import com.zhiyicx.imsdk.utils.common.DeviceUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import org.json.JSONObject
import rx.functions.Action1
import java.util.concurrent.TimeUnit

class SelfFragment : TSFragment<SelfContract.Presenter>(), SelfContract.View {

    companion object {
        /**
         * The bundle becomes the fragment arguments, which getAuthBean reads under the "authBean"
         * key.
         */
        fun newInstance(bundle: Bundle): SelfFragment {
            val fragment = SelfFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * authBean may be null; it is stored under the same "authBean" key that getAuthBean reads
         * back.
         */
        fun startSelfActivity(context: Context, authBean: AuthBean?) {
            val intent = Intent(context, SelfActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("authBean", authBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Overwritten from the arguments on each getAuthBean call whenever arguments exist.
     */
    private var mAuthBean: AuthBean? = null
    /**
     * Assigned in initPvTime, which initView calls before any listener can show it; reading it
     * earlier throws.
     */
    private lateinit var pvTime: OptionsPickerView<String>
    /**
     * Year strings whose positions match the picker's option indexes.
     */
    private val timeList = ArrayList<String>()
    /**
     * Empty until getCollegeList runs, so typing before then finds no match and keeps the
     * suggestions hidden.
     */
    private var universityList = ArrayList<CollegesBean.CollegeListBean>()
    /**
     * 1 for male and 2 for female, as set by the two sex listeners; it starts at 1 before either
     * is tapped.
     */
    private var sex = 1
    /**
     * 0 means no school is resolved yet, and the Next handler refuses to submit in that state.
     */
    private var collegeId: Int = 0
    /**
     * Rebuilt on every non-empty change to the school text.
     */
    private var adapter: UniversityAdapter? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_self_guide
    }

    override fun getAuthBean(): AuthBean? {
        // If arguments are null, the last cached value is returned unchanged.
        if (arguments != null) mAuthBean = arguments.getParcelable("authBean")
        return mAuthBean
    }

    override fun initView(rootView: View?) {
        mToolbarLeft.visibility = View.GONE
        // The range is inclusive, giving 21 entries: index 0 is "2000" and index 20 is "2020".
        for (i in 2000..2020) {
            timeList.add(i.toString())
        }
        // The years must be filled in first, because initPvTime hands timeList to the picker.
        initPvTime()

        // The male and female handlers mirror each other: each sets both buttons, swaps the
        // highlighted icons and text colours, and records sex.
        mRootView.rbMale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRootView.rbMale.isChecked = true
                mRootView.rbFemale.isChecked = false
                mRootView.ivSexMale.setImageDrawable(mRootView.resources.getDrawable(R.mipmap.ico_male_high))
                mRootView.ivSexFemale.setImageDrawable(mRootView.resources.getDrawable(R.mipmap.ico_female))
                mRootView.tvSexMale.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                mRootView.tvSexFemale.setTextColor(ContextCompat.getColor(mActivity, R.color.login_uncheck))

                sex = 1
            }

        })

        mRootView.rbFemale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRootView.rbMale.isChecked = false
                mRootView.rbFemale.isChecked = true
                mRootView.ivSexMale.setImageDrawable(mRootView.resources.getDrawable(R.mipmap.ico_male))
                mRootView.ivSexFemale.setImageDrawable(mRootView.resources.getDrawable(R.mipmap.ico_female_high))
                mRootView.tvSexMale.setTextColor(ContextCompat.getColor(mActivity, R.color.login_uncheck))
                mRootView.tvSexFemale.setTextColor(ContextCompat.getColor(mActivity, R.color.white))

                sex = 2
            }

        })

        // Hides the soft keyboard before showing the year picker.
        mRootView.vTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DeviceUtils.hideSoftKeyboard(mRootView.context, mRootView.vTime)
                pvTime.show()
            }

        })

        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // cannot send registerGuide twice; bindToLifecycle ends the subscription with the
        // fragment.
        RxView.clicks(mRootView.btnNext).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Void>())
                .subscribe(object : Action1<Void> {
                    override fun call(v: Void?) {
                        val nickname = mRootView.etNickname.text.toString().trim()
                        val school = mRootView.etSchool.text.toString().trim()
                        val graduate = mRootView.tvGraduate.text.toString().trim()
                        // collegeId is non-zero only after a suggestion was tapped or the typed
                        // text exactly names the only match; any edit to etSchool resets it, and
                        // an unresolved school gets the school-name toast instead of the generic one.
                        if (nickname.isEmpty() || collegeId == 0 || graduate.isEmpty()) {
                            if (collegeId == 0) {
                                ToastUtils.showToast("请选择正确的学校名称")
                            }else {
                                ToastUtils.showToast("请将信息填写完整")
                            }
                        } else {
                            // The JSON keys are the field names handed to registerGuide.
                            var json = JSONObject()
                            json.put("nickname", nickname)
                            json.put("sex", sex)
                            json.put("college_id", collegeId)
                            // Only a year is picked, so a fixed day is appended: "2018" becomes
                            // "2018-07-01".
                            json.put("graduateTime", graduate + "-07-01")
                            mPresenter.registerGuide(json)
                        }
                    }

                })
        // The layout manager is set before the watcher can attach an adapter.
        mRootView.rvUniversity.layoutManager = LinearLayoutManager(activity)
        mRootView.etSchool.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs for programmatic changes as well, including the setText in onItemClick, so
            // collegeId is cleared there too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                collegeId = 0
                if (s == null || s.isEmpty()) {
                    mRootView.rvUniversity.visibility = View.GONE
                } else {
                    // The same params object is changed below and set back on the view, so the new
                    // height takes effect.
                    val params = mRootView.rvUniversity.layoutParams
                    val list = ArrayList<CollegesBean.CollegeListBean>()
                    list.clear()
                    for (i in universityList) {
                        // Case-sensitive substring match: text that occurs inside several names
                        // matches all of them.
                        if (i.name.contains(s)) {
                            list.add(i)
                        }
                    }
                    if (list.size == 0) {
                        mRootView.rvUniversity.visibility = View.GONE
                    } else if (list.size == 1) {
                        // A single match whose name equals the typed text means the user already
                        // has that exact school, so the list stays hidden and its id is taken
                        // directly.
                        if (list[0].name == s.toString()) {
                            collegeId = list[0].id
                            mRootView.rvUniversity.visibility = View.GONE
                        } else {
                            mRootView.rvUniversity.visibility = View.VISIBLE
                            // One non-exact match gets room for a single 30dp row.
                            params.height = dpToPixel(mRootView.context, 30f).toInt()
                        }
                    } else if (list.size > 5) {
                        // More than five matches are capped at 150dp, five 30dp rows, and the list
                        // scrolls.
                        mRootView.rvUniversity.visibility = View.VISIBLE
                        params.height = dpToPixel(mRootView.context, 150f).toInt()
                    } else {
                        mRootView.rvUniversity.visibility = View.VISIBLE
                        // Two to five matches get 30dp each; for example, 3 matches give 90dp.
                        params.height = dpToPixel(mRootView.context, 30f * list.size).toInt()
                    }
                    mRootView.rvUniversity.layoutParams = params
                    // The typed text is passed to the adapter along with this filtered list.
                    adapter = UniversityAdapter(mRootView.context, R.layout.item_university, list,s.toString())
                    mRootView.rvUniversity.adapter = adapter
                    adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                        override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                            return false
                        }

                        override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                            // setText fires onTextChanged, which sets collegeId to 0 and filters
                            // again, so collegeId must be assigned after this call and the list
                            // hidden afterwards.
                            mRootView.etSchool.setText(list.get(position).name)
                            collegeId = list.get(position).id
                            mRootView.rvUniversity.visibility = View.GONE
                        }

                    })
                }
            }
        })
    }

    /**
     * densityDpi / 160 is the scale factor; at 480 dpi it is 3, so 30dp gives 90px.
     */
    fun dpToPixel(context: Context, dp: Float): Float {
        val metrics = DeviceUtils.getDisplayMetrics(context)
        val fpixels = metrics.densityDpi / 160f
        val pixels = fpixels * dp
        return pixels
    }

    private fun initPvTime() {
        // The listener uses options1 as an index into timeList; setSelectOptions(18) preselects
        // index 18, which is "2018".
        pvTime = OptionsPickerView.Builder(context, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
                val time = timeList[options1]
                mRootView.tvGraduate.text = time
            }

        })
                .setSelectOptions(18)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setLayoutRes(R.layout.pickerview_self_time, object : CustomListener {
                    // The custom layout supplies its own cancel and confirm buttons in place of
                    // the picker's defaults.
                    override fun customLayout(v: View) {
                        v.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Cancel closes the picker without calling returnData, so
                                // tvGraduate keeps its previous text.
                                pvTime.dismiss()
                            }
                        })

                        v.findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // returnData sends the current wheel position to onOptionsSelect,
                                // which writes the year into tvGraduate before the picker closes.
                                pvTime.returnData()
                                pvTime.dismiss()
                            }
                        })
                    }
                })
                .build()
        // Loads the years as the single wheel of options.
        pvTime.setPicker(timeList)
    }

    override fun initData() {
        // Starts loading the colleges; the result comes back through getCollegeList.
        mPresenter.getUniversity()
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    override fun getCollegeList(list: CollegesBean) {
        // Replaces the list reference, so only text typed afterwards is filtered against the new
        // data; suggestions already shown stay as they are.
        universityList = list.college as ArrayList<CollegesBean.CollegeListBean>
    }

    override fun getUniversity(list: ArrayList<String>) {
    }

    override fun registerGuide() {
        // Finishing the activity means Back does not return to this screen after a successful
        // submit.
        startActivity(Intent(activity, CategoryActivity::class.java))
        activity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shown as the toolbar title; the left toolbar button is hidden in initView.
     */
    override fun setCenterTitle(): String {
        return "自我介绍"
    }
}

// The views of fragment_self_guide, looked up by their ids.
private val View.rbMale: RadioButton get() = findViewById(R.id.rbMale)
private val View.rbFemale: RadioButton get() = findViewById(R.id.rbFemale)
private val View.ivSexMale: ImageView get() = findViewById(R.id.ivSexMale)
private val View.ivSexFemale: ImageView get() = findViewById(R.id.ivSexFemale)
private val View.tvSexMale: TextView get() = findViewById(R.id.tvSexMale)
private val View.tvSexFemale: TextView get() = findViewById(R.id.tvSexFemale)
private val View.vTime: View get() = findViewById(R.id.vTime)
private val View.tvGraduate: TextView get() = findViewById(R.id.tvGraduate)
private val View.etNickname: EditText get() = findViewById(R.id.etNickname)
private val View.etSchool: EditText get() = findViewById(R.id.etSchool)
/**
 * Each of these is a getter, so every use, such as mRootView.rvUniversity, runs findViewById
 * again.
 */
private val View.rvUniversity: RecyclerView get() = findViewById(R.id.rvUniversity)
private val View.btnNext: View get() = findViewById(R.id.btnNext)
