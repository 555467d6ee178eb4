/*
 * Shows a department picker above three tabbed pages of people and reloads the visible page
 * whenever the department or the tab changes. initView builds the three CorpsPersonBookFragment
 * pages and the toolbar. initData requests the department list from the view model and fills the
 * spinner from it. Two shared fields carry state: deptId holds the chosen department and
 * currentType holds the shown tab. Both are read by refreshData and page(). The pages must exist
 * in listFragment before any refresh runs, because page() falls back to that list by index.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.aries.library.fast.manager.TabLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.ui.chat.fragment.CorpsPersonAddressBookViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.CorpsDeptBean
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_corps_person_book.*

class CorpsPersonBookActivity : CoreBaseActivity() {
    // Index of the tab on screen, from 0 to 2; it starts at 0 and changes only in onPageSelected.
    private var currentType = 0
    val viewModel: CorpsPersonAddressBookViewModel by viewModels()
    private var selectPhone: MutableList<String> = ArrayList()
    private var selectId: MutableList<String> = ArrayList()
    var listDept: List<CorpsDeptBean>? = null
    // Id of the department picked in the spinner; it stays empty until a selection arrives and is
    // passed both to the search screen and to every page refresh.
    var deptId = ""
    private var pageSize = 10
    val listFragment = mutableListOf<Fragment>()
    // Built on first access only.
    private val mLoadingPopupView: LoadingPopupView by lazy {
        XPopup.Builder(this@CorpsPersonBookActivity)
            .asLoading("请稍候")
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0)
        //默认不显示
        title_toolbar.title = ""
        title_toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        setSupportActionBar(title_toolbar) //将toolbar设置为活动的操作栏
        title_toolbar.setNavigationOnClickListener { finish() }

        // Tapping the row around the label opens the spinner's dropdown, so the row acts as the
        // spinner's trigger.
        ll_jg.setOnClickListener {
            spinner_type.performClick()//强行使Spinner触发点击事件
        }

        iv_menu.setOnClickListener {
            startActivity(
                Intent(this, CorpsSearchAddressBookActivity::class.java)
                    .putExtra("deptId", deptId)
            )
        }

        // Add order must match the titles below: index 0 is 机关, 1 is 大队, 2 is 消防站, and page()
        // looks pages up by that index.
        listFragment.add(CorpsPersonBookFragment("jg"))
        listFragment.add(CorpsPersonBookFragment("dd"))
        listFragment.add(CorpsPersonBookFragment("xfz"))
        TabLayoutManager.getInstance().setSlidingTabData(
            this, stl_tab, viewPager1,
            arrayListOf("机关", "大队", "消防站"), listFragment
        )
        viewPager1?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Switching tabs reloads the newly shown page with the same deptId, so every tab
            // follows the spinner's department.
            override fun onPageSelected(position: Int) {
                currentType = position
                page(currentType).onRefreshData(deptId)
            }
        })
    }


    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    fun hideInput() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 要求窗口的DecorView已创建
        val decorView: View = getWindow().peekDecorView()

        inputMethodManager.hideSoftInputFromWindow(
            getWindow().getDecorView().getWindowToken(), 0
        )
    }

    private fun isJudgeSelectPhont(id: String): Boolean {
        // indexOf gives -1 when the id is absent, so this is true only for ids already in
        // selectId.
        return selectId.indexOf(id) != -1
    }

    fun hintPopInput(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Besides closing the keyboard now, this keeps it hidden when the window next gains focus.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun initData() {
        super.initData()
        // The result comes back through mCorpsDeptList, which is observed below.
        viewModel.getCorpsDeptList()

        // Observed with the activity as lifecycle owner. Every emission rebuilds the adapter and the
        // listener, and selection jumps back to the second entry.
        viewModel.mCorpsDeptList.observe(this, Observer {
            val typeList = ArrayList<String>()
            listDept = it
            // Labels are added in listDept order, so a spinner position is also an index into
            // listDept.
            listDept?.forEach { typeList.add(it.full_name) }
            val adapter = ArrayAdapter<String>(this, R.layout.item_simple_spinner, typeList)
            adapter.setDropDownViewResource(R.layout.item_simple_spinner)

            //spinner_type就是我们布局文件中的Spinner
            spinner_type.adapter = adapter

            //监听数据
            spinner_type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    //用户在Spinner中选中的部门
                    listDept?.let {
                        // For example, position 2 picks the third department, whose full_name
                        // becomes the label and whose id becomes deptId.
                        val mData = it.get(position)
                        if (mData != null) {
                            tv_jg.setText(mData.full_name)
                            deptId = mData.id
                        }
                    }
                    // This runs even when the entry is null, in which case the page reloads with
                    // the previous deptId.
                    refreshData()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            spinner_type.setSelection(1, false)

        })
    }

    /**
     * 刷新当前标签页的数据
     */
    internal fun refreshData() {
        // For example, with currentType 1 this reloads the 大队 page for deptId.
        page(currentType).onRefreshData(deptId)
    }

    // After a recreation the pager shows the fragments the system restored, not the new ones.
    private fun page(position: Int) = (supportFragmentManager.findFragmentByTag("android:switcher:${viewPager1.id}:$position")
        ?: listFragment[position]) as CorpsPersonBookFragment

    // Layout whose views the synthetic references in this class resolve against.
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_corps_person_book
    }

}
