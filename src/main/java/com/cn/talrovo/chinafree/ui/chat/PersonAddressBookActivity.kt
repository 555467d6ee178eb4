/*
 * Lets the user walk a department tree level by level, see the people at each level, and pick
 * people for a group call notice or open a one-to-one chat. indexData is the breadcrumb path from
 * the root department to the current one. UnitAdapter pushes onto it when a unit is tapped, and
 * clickFirst, clickSecond, clickThird and the back key trim it. The mUnitPerson observer caches
 * each level's people in that entry's childrenPerson, so clickSecond and clickThird can reuse them
 * instead of querying the view model again.
 */
package com.cn.talrovo.chinafree.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.chat.fragment.PersonAddressBookViewModel
import com.cn.talrovo.chinafree.widget.BeizhuPopupView
import com.cn.talrovo.chinafree.widget.EmptyView
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.imlibrary.enums.SessionTypeEnum
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.vincent.abcl.library_core.base.CoreBaseActivity
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.util.SpannableStringUtil
import com.vincent.abcl.librarybase.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_group_chat_person_fragment.*

class PersonAddressBookActivity : CoreBaseActivity() {
    // Breadcrumb text made of department names joined with " > ". UnitAdapter appends to it
    // directly.
    var indicator: String = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_chat_person_fragment
    }

    val viewModel: PersonAddressBookViewModel by viewModels()
    private val mUnitAdapter: UnitAdapter by lazy {
        UnitAdapter(
            this,
            R.layout.item_address_book_unit
        )
    }

    // Public so UnitAdapter can clear and reload the people list when a unit is tapped.
    val mPeopleAdapter: PeopleAdapter by lazy {
        PeopleAdapter(
            this,
            R.layout.item_address_book_people
        )
    }
    // Path from the root (index 0) to the current department. Its size is the current depth, and
    // onKeyDown and the click methods branch on it.
    val indexData = mutableListOf<BaseJgxxBean>()
    var selectName: String? = null
    private var clickPosition = -1
    // selectPhone and selectId are parallel: entry i of one belongs to entry i of the other, and
    // PeopleAdapter adds and removes them in pairs.
    val selectPhone = mutableListOf<String>()
    val selectId = mutableListOf<String>()
    // Shared loading dialog. It is shown before person or department queries and dismissed by the
    // mRequestEnd observer.
    val mLoadingPopupView: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading(
            "请稍候",
        )
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.main_color), 0)
        title_toolbar.title = ""
        title_toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        setSupportActionBar(title_toolbar)
        title_toolbar.setNavigationOnClickListener {
            finish()
        }

        rvUnit.layoutManager = LinearLayoutManager(this)
        rvUnit.adapter = mUnitAdapter
        rvPeople.layoutManager = LinearLayoutManager(this)
        rvPeople.adapter = mPeopleAdapter
        if (!FunConfigConstant.QYZNZH) {
            iv_menu.visibility = View.GONE
        } else {
            iv_menu.visibility = View.VISIBLE
        }
        iv_menu.setOnClickListener {
            var deptId = ""
            // Until the first department list arrives, indexData is empty and the search opens
            // with an empty deptId. After that it gets the current department's id.
            if (indexData.size > 0) {
                deptId = indexData[indexData.size - 1].id
            }
            startActivity(
                Intent(this, SearchAddressBookActivity::class.java)
                    .putExtra("deptId", deptId)
            )
        }
        rtv_qhtb.setOnClickListener {
            // With nothing selected there is nothing to send, so the popup is not opened.
            if (selectPhone.size == 0) {
                EasyToast.DEFAULT
                    .show("未选择人员,不可进行群呼通报")
                return@setOnClickListener
            }

            val popRoomAdd =
                XPopup.Builder(this).asCustom(
                    BeizhuPopupView(
                        {
                            hideInput()
                            hideSoftKeyboard(this, rtv_qhtb as View)
                            var phont = ""
                            // Joins the phones with commas and no trailing comma, e.g. ["111",
                            // "222"] gives "111,222".
                            selectPhone.forEachIndexed { index, it ->
                                phont += it
                                if (index != selectPhone.size - 1) {
                                    phont += ","
                                }
                            }
                            val businessParam = hashMapOf<String, Any>()
                            var tzlist = arrayListOf<HashMap<String, String>>()
                            // Every selected id produces a tzlist entry with its phone. The name
                            // is taken from the people list currently shown when it is there.
                            selectId.forEachIndexed { index, itId ->
                                var map = hashMapOf<String, String>()
                                val person = mPeopleAdapter.data.firstOrNull { it.id == itId }
                                map["xsmc"] = person?.xm ?: ""
                                map["dhhm"] = selectPhone[index]
                                tzlist.add(map)
                            }

                            // The text the popup callback passes as it is used twice: as the
                            // content field here and as the second argument to qhtbInsert, next to
                            // the comma-joined phones.
                            val data = hashMapOf<String, Any>()
                            data["category"] = 2
                            data["fsrid"] = viewModel.userEntity.id
                            data["content"] = it
                            data["tzfss"] = hashMapOf("TTS" to 0, "DX" to 0)
                            data["zqid"] = "static"
                            data["tzlist"] = tzlist
                            viewModel.qhtbInsert(phont, it, data)
                        }, this
                    )
                ).show()
            // Hides the keyboard using the popup's window token and sets the window to keep the
            // soft input hidden.
            hintPopInput(this, popRoomAdd as View)

        }

    }

    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null before the decor view exists, so in that case the hide is
        // skipped instead of creating the decor just to get a token.
        val v = window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(
                window.decorView.windowToken,
                0
            )
        }
    }


    fun isJudgeSelectPhont(id: String): Boolean {
        // True when the id is among the selected ids. PeopleAdapter uses it to restore checkbox
        // state.
        return selectId.indexOf(id) != -1
    }

    fun hintPopInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 2)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun initData() {
        super.initData()
        mLoadingPopupView.show()
        viewModel.queryDeptList()
        // These observers are bound to this activity's lifecycle.
        viewModel.mUnitPerson.observe(this, Observer {
            // Results go on the last path entry, which is the department whose people were just
            // requested. clickSecond and clickThird later show this cached list instead of
            // querying again. indexData must already hold an entry, which the mUnitList observer
            // ensures before it makes its own person query.
            if (indexData.last().childrenPerson == null) {
                indexData.last().childrenPerson = mutableListOf()
            }
            if (it != null) {
                indexData.last().childrenPerson!!.addAll(it)
                mPeopleAdapter.replaceData(it.toMutableList())
            }
        })
        viewModel.mUnitList.observe(this, Observer {
            // Only the first department in the result is used as the root. Its children fill the
            // unit list, its name starts the breadcrumb, and it becomes indexData's first entry
            // before its people are queried.
            mUnitAdapter.setNewData(it.first().children?.toMutableList())
            indicator = it.first().dept_name
            indexData.add(it.first())
            tvIndicator.text = indicator
            viewModel.queryPersonList(indexData.first().id)
        })

        viewModel.groupInfoResult.observe(this, Observer {
            // selectName was set by PeopleAdapter just before the session request that leads here.
            startActivity(Intent(this, ChatRoomActivity::class.java).apply {
                putExtra("CHAT_ROOM_NAME", selectName)
                putExtra("CHAT_ROOM_ID", it.id)
                putExtra("CHAT_ROOM_DISASTER_ID", "")
                putExtra("addressBook", "1")
                putExtra(
                    "CHAT_ROOM_TYPE",
                    SessionTypeEnum.P2P
                )
            })
        })
        viewModel.mRequestEnd.observe(this, Observer {
            mLoadingPopupView.dismiss()
        })
        viewModel.mSessionPerson.observe(this, Observer {

        })
        viewModel.mSession.observe(this, Observer {
            EditMsgActivity.start(it, this)
        })

    }


    fun clickFirst() {
        // Returns to the root: indexData is cut back to its first entry and both lists are shown
        // again. The root's units come from the cached mUnitList value, which must already be
        // loaded. Its people are always fetched again.
        indicator = indexData[0].dept_name
        val unit = indexData.first()
        indexData.clear()
        indexData.add(unit)
        tvIndicator.text = indicator
        rvPeople.visibility = View.VISIBLE
        rvUnit.visibility = View.VISIBLE
        mUnitAdapter.setNewData(viewModel.mUnitList.value!!.first().children!!.toMutableList()
        )
        viewModel.queryPersonList(viewModel.mUnitList.value!!.first().id)
    }

    fun clickSecond() {
        // Cuts the path back to two entries, so it needs at least three. With four entries, index
        // 3 goes first and then index 2, e.g. [Root, A, B, C] becomes [Root, A].
        mUnitAdapter.setNewData(indexData[1].children!!.toMutableList())
        if (indexData.size > 3)
            indexData.removeAt(3)
        indexData.removeAt(2)

        rvUnit.visibility = View.VISIBLE
        indicator =
            indexData[0].dept_name + " > " + indexData[1].dept_name

        // Only the root segment is linked; the current department's name stays plain.
        var span =
            SpannableStringUtil(this, indicator).first(indexData[0].dept_name)
                .textColor(R.color.main_color)
                .onClick(tvIndicator) { clickFirst() }
        tvIndicator.text = span
        // Cached people are shown when present. Otherwise the list is emptied, an empty view is
        // set and a fresh query is made; the mUnitPerson observer stores its result on
        // indexData[1].
        if (indexData[1].childrenPerson != null) {
            mPeopleAdapter.replaceData(indexData[1].childrenPerson!!.toMutableList())
        } else {
            mPeopleAdapter.replaceData(mutableListOf())
            mPeopleAdapter.setEmptyView(EmptyView(this))
            mLoadingPopupView.show()
            viewModel.queryPersonList(indexData[1].id)
        }
    }

    fun clickThird() {
        // Needs at least four entries and removes index 3, so [Root, A, B, C] becomes [Root, A,
        // B]. The root and second segments are then linked.
        mUnitAdapter.setNewData(indexData[2].children!!.toMutableList())
        indexData.removeAt(3)
        rvUnit.visibility = View.VISIBLE
        indicator =
            indexData[0].dept_name + " > " + indexData[1].dept_name + " > " + indexData[2].dept_name

        var span =
            SpannableStringUtil(this, indicator).first(indexData[0].dept_name)
                .textColor(R.color.main_color)
                .onClick(tvIndicator) { clickFirst() }
                .first(indexData[1].dept_name)
                .textColor(R.color.main_color)
                .onClick(tvIndicator) { clickSecond() }
        tvIndicator.text = span
        if (indexData[2].childrenPerson != null) {
            mPeopleAdapter.replaceData(indexData[2].childrenPerson!!.toMutableList())
        } else {
            mPeopleAdapter.replaceData(mutableListOf())
            mPeopleAdapter.setEmptyView(EmptyView(this))
            mLoadingPopupView.show()
            viewModel.queryPersonList(indexData[2].id)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back steps up one level while the path has two or three entries. Any other size
                // gets the default back behavior.
                when (indexData.size) {
                    2 -> {
                        clickFirst()
                        true
                    }
                    3 -> {
                        clickSecond()
                        true
                    }
                    else -> {
                        super.onKeyDown(keyCode, event)
                    }
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
