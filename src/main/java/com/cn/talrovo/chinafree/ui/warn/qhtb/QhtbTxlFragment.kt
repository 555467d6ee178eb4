/*
 * Lets the user walk a department tree, pick people who have phone numbers, and send them a group
 * call notice. Department rows push entries onto the indexData stack and rebuild the clickable
 * breadcrumb in tvIndicator, and the view model loads each level's people into rvPeople. People
 * loaded for a level are cached in that level's childrenPerson, so going back reuses them. Picks
 * are kept by id in selectId, selectPhone and selectPeople. Sending happens in two steps:
 * viewModel.qhtbInsert posts the notice, then a success on mQhtbState saves the text summary
 * through caseDetailsViewModel, and mSxhState shows the confirmation.
 */
package com.cn.talrovo.chinafree.ui.warn.qhtb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.FunConfigConstant
import com.cn.talrovo.chinafree.ui.chat.ChatRoomActivity
import com.cn.talrovo.chinafree.ui.chat.EditMsgActivity
import com.cn.talrovo.chinafree.ui.chat.SearchAddressBookActivity
import com.cn.talrovo.chinafree.ui.chat.fragment.PersonAddressBookViewModel
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.utils.AlertDialogUtil
import com.cn.talrovo.chinafree.widget.EmptyView
import com.cn.talrovo.chinafree.widget.QhtbPopupView
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.imlibrary.enums.SessionTypeEnum
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.util.SpannableStringUtil
import kotlinx.android.synthetic.main.fragment_qhtb_txl.*
import kotlinx.android.synthetic.main.item_comm_addbook_people_right.view.*
import kotlinx.android.synthetic.main.item_fragment_unit_address.view.*

/**
 * 群呼通报-通讯录
 */
class QhtbTxlFragment() : CoreBaseFragment() {
    // The id travels in the arguments, so a fragment the system recreates keeps it.
    constructor(zqId: String) : this() {
        arguments = Bundle().apply { putString("zqid", zqId) }
    }
    // Falls back to an empty string when the fragment has no arguments, so the getter never
    // returns null.
    val zqId: String get() = arguments?.getString("zqid") ?: ""

    // Used only to save the notice summary once the send succeeds and to report that save.
    val caseDetailsViewModel by viewModels<CaseDetailsViewModel>()

    val viewModel by viewModels<PersonAddressBookViewModel>()

    // Shows the child departments of the current level; clicking a row drills into it.
    private val mUnitAdapter by lazy {
        UnitAdapter(
            this,
            R.layout.item_fragment_unit_address
        )
    }

    // Shows the people of the current level and toggles their selection.
    private val mPeopleAdapter: PeopleAdapter by lazy {
        PeopleAdapter(
            this,
            R.layout.item_comm_addbook_people_right
        )
    }

    // Set when a chat button is pressed and read by the groupInfoResult observer as the chat room
    // name.
    private var selectName: String? = null

    // Breadcrumb text: department names joined by " > ", for example "Root > A > B", kept in step
    // with indexData.
    var indicator = ""

    // Stack of departments from the root at index 0 to the current level at last(). Each entry's
    // childrenPerson caches the people loaded for it. Back links are built for stacks of up to
    // four entries.
    val indexData = mutableListOf<BaseJgxxBean>()

    private var clickPosition = -1
    // Kept parallel to selectId by index: entry i here is the phone of the person whose id is
    // entry i of selectId. PeopleAdapter adds and removes both together.
    var selectPhone = mutableListOf<String>()
    var selectId = mutableListOf<String>()
    // The people picked, in any department, for their names in the receiver list.
    val selectPeople = mutableListOf<PersonnelBean>()

    // Summary text built on send and kept until mQhtbState reports success, when it is saved under
    // zqId.
    var qhtbSxh = ""

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.fragment_qhtb_txl

    override fun initView() {
        title_toolbar.title = ""
        title_toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        title_toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        rvUnit.layoutManager = LinearLayoutManager(requireContext())
        rvUnit.adapter = mUnitAdapter

        rvPeople.layoutManager = LinearLayoutManager(requireContext())
        rvPeople.adapter = mPeopleAdapter

        // The search menu is shown only when the QYZNZH switch is on.
        if (!FunConfigConstant.QYZNZH) {
            iv_menu.visibility = View.GONE
        } else {
            iv_menu.visibility = View.VISIBLE
        }
        iv_menu.setOnClickListener {
            // Search is scoped to the current level, the last entry of indexData. It falls back to
            // an empty id before the department list has loaded.
            val deptId = if (indexData.size > 0) {
                indexData.last().id
            } else {
                ""
            }
            startActivity(
                Intent(requireContext(), SearchAddressBookActivity::class.java)
                    .putExtra("deptId", deptId)
            )
        }

        rtv_qhtb.setOnClickListener {
            // With nobody picked, the popup never opens, so the code below always has at least one
            // phone.
            if (selectPhone.size==0){
                EasyToast.DEFAULT.show("未选择人员,不可进行群呼通报")
                return@setOnClickListener
            }
            // The popup calls back with the message text and two flags, one for SMS (qhttFlag) and
            // one for TTS (ttsFlag), once the user confirms.
            val popupView = XPopup.Builder(requireContext())
                .asCustom(
                    QhtbPopupView({ msgContent, qhttFlag, ttsFlag ->
                        hideInput()
                        hideSoftKeyboard(requireActivity(), rtv_qhtb)

                        // Joins the picked phones with commas in pick order, for example ["a",
                        // "b"] becomes "a,b". A single phone gets no comma.
                        var phoneStr = ""
                        selectPhone.forEachIndexed { index, s ->
                            phoneStr += s
                            if (index != selectPhone.size - 1) {
                                phoneStr += ","
                            }
                        }

                        // Each receiver's name is prefixed with a comma, and the first comma is
                        // cut off below. A null name or phone becomes an empty string. The order
                        // of tzlist follows selectId, which is pick order.
                        val rySb = StringBuilder()
                        val tzlist = mutableListOf<HashMap<String, String>>()
                        // Receiver names and numbers are looked up among the people picked,
                        // whichever department they were picked in.
                        selectId.forEach { itemId ->
                            val dataPerson = HashMap<String, String>()
                            selectPeople.forEach { itemData ->
                                if (itemId == itemData.id) {
                                    rySb.append(",")
                                    val xsmc = if (itemData.xm == null) {
                                        ""
                                    } else {
                                        itemData.xm!!
                                    }
                                    rySb.append(xsmc)
                                    dataPerson["xsmc"] = xsmc
                                    val dhhm = if (itemData.yddh == null) {
                                        ""
                                    } else {
                                        itemData.yddh!!
                                    }
                                    dataPerson["dhhm"] = dhhm
                                    tzlist.add(dataPerson)
                                }
                            }
                        }
                        // Turns ",A,B" into "A,B". This is skipped when nothing matched.
                        if (rySb.isNotEmpty()) {
                            rySb.deleteCharAt(0)
                        }
                        val tbfs = StringBuilder()
                        // A flag value of 0 adds that method. Both at 0 gives "短信、TTS", and
                        // neither gives an empty method list.
                        if (qhttFlag == 0) {
                            tbfs.append("、")
                            tbfs.append("短信")
                        }
                        if (ttsFlag == 0) {
                            tbfs.append("、")
                            tbfs.append("TTS")
                        }
                        if (tbfs.isNotEmpty()) {
                            tbfs.deleteCharAt(0)
                        }
                        // Kept in the field, not saved now, because it is saved only after the
                        // insert reports success.
                        qhtbSxh =
                            "群呼通报内容：$msgContent\n接收人：$rySb" + "\n" + "通报方式:$tbfs"

                        // Request body: category is fixed at 2, the sender is the current user,
                        // tzfss carries the two raw flags, and tzlist holds one name/phone map per
                        // receiver.
                        val hashMap = HashMap<String, Any>()
                        hashMap["category"] = 2//通报类型
                        hashMap["fsrid"] = viewModel.userEntity.id
                        hashMap["content"] = msgContent
                        hashMap["tzfss"] = hashMapOf(
                            "TTS" to ttsFlag,
                            "DX" to qhttFlag
                        )
                        hashMap["zqid"] = zqId
                        hashMap["tzlist"] = tzlist

                        // The outcome comes back through mQhtbState, observed in initData.
                        viewModel.qhtbInsert(phoneStr, msgContent, hashMap)
                    }, requireContext())
                ).show()
            // Runs right after show(), so the keyboard is hidden and kept hidden while the popup
            // is up.
            hintPopInput(requireContext(), popupView)
        }
    }

    // Hides the keyboard using the window token of the given view; here that view is the send
    // button.
    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun hideInput() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView does not create the decor view, so the hide is skipped when none exists
        // yet.
        val v: View = requireActivity().window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(
                requireActivity().window.decorView.windowToken,
                0
            )
        }
    }

    // True when the id is among the picks. Because selection is tracked by id, a person shows as
    // checked in any department and after rows are recycled.
    fun isJudgeSelectPhont(id: String): Boolean {
        var flag = false
        if (selectId.indexOf(id) != -1) {
            flag = true
        }
        return flag
    }

    /**
     * 隐藏输入法
     *
     * @param context
     * @param view
     */
    @SuppressLint("WrongConstant")
    fun hintPopInput(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 2)
        // Sets the activity window to keep the keyboard hidden whenever the window gains focus.
        // This fragment never resets that mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    // One loading dialog is shared by all loads. It is shown before the department query and
    // before each people query, and mRequestEnd dismisses it.
    val mLoadingPopupView by lazy {
        XPopup.Builder(requireContext())
            .asLoading("请稍候")
    }

    override fun initData() {
        super.initData()
        // The department list arrives through mUnitList, whose observer then starts the root
        // people query.
        mLoadingPopupView.show()
        viewModel.queryDeptList()

        // Each response is appended to the cache of the current level, indexData.last(), and the
        // list is created on the first response. The adapter shows the response itself.
        viewModel.mUnitPerson.observe(this, Observer {
            if (indexData.last().childrenPerson == null){
                indexData.last().childrenPerson = ArrayList<PersonnelBean>()
            }
            it?.let { it1 ->
                indexData.last().childrenPerson!!.addAll(it1)
                mPeopleAdapter.replaceData(it.toMutableList())
            }
        })

        // Only the first top-level department is used as the root. Its children fill the unit
        // list, and it becomes the first stack entry.
        viewModel.mUnitList.observe(this, Observer {
            mUnitAdapter.setNewData(it.first().children?.toMutableList())
            indicator = it.first().dept_name
            indexData.add(it.first())

            indicator.also {
                tvIndicator.text = it
            }
            
            // The root is pushed before this query, so the people observer, which writes into
            // indexData.last(), has a level to write into.
            viewModel.queryPersonList(indexData.first().id)
        })

        // Opens the one-to-one chat after creatChatSession, using the name saved by the pressed
        // row.
        viewModel.groupInfoResult.observe(this, Observer {
            startActivity(
                Intent(requireContext(), ChatRoomActivity::class.java)
                    .putExtra("CHAT_ROOM_NAME", selectName)//会话名称
                    .putExtra("CHAT_ROOM_ID", it.id)
                    .putExtra("CHAT_ROOM_DISASTER_ID", "")
                    .putExtra("addressBook", "1")
                    .putExtra("CHAT_ROOM_TYPE", SessionTypeEnum.P2P)
            )
        })
        // Every request end closes the shared loading dialog, whichever query started it.
        viewModel.mRequestEnd.observe(this, Observer {
            mLoadingPopupView.dismiss()
        })
        viewModel.mSessionPerson.observe(this, Observer {

        })
        // mSession opens the message editor with the returned session.
        viewModel.mSession.observe(this, Observer {
            EditMsgActivity.start(it, requireActivity())
        })

        // Second step: the summary was saved, so success is shown to the user.
        caseDetailsViewModel.mSxhState.observe(this, Observer {
            if (it) {//保存成功
                AlertDialogUtil.alertTips(requireContext(),"温馨提示","群呼通报发送成功",{},{})
            }
        })
        // First step: the notice was sent, so its summary is saved against zqId. The user sees
        // success only after this save.
        viewModel.mQhtbState.observe(this, Observer {
            if (it) {//群呼通报成功
                caseDetailsViewModel.saveSxh(zqId, qhtbSxh, null, false)
            }
        })
    }

    // Drives drilling down: a click pushes the department, shows its children and loads its
    // people. It also rebuilds the breadcrumb with links back to earlier levels.
    class UnitAdapter(private val fragment: QhtbTxlFragment, layoutResId: Int) :
        BaseQuickAdapter<BaseJgxxBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: BaseJgxxBean) {
            helper.itemView.tvUnit.setLeftString(item.dept_name)

            helper.itemView.tvUnit.setOnClickListener {
                // A leaf department hides the unit list because there is nothing to drill into.
                // Otherwise this adapter, the fragment's mUnitAdapter, swaps in the children.
                if (item.children == null || item.children?.isEmpty()!!) {
                    fragment.rvUnit?.visibility = View.GONE
                } else {
                    setNewData(item.children!!.toMutableList())
                }

                // Pushes the clicked level and extends the breadcrumb, for example "Root > A"
                // becomes "Root > A > B".
                fragment.indexData.add(item)
                fragment.indicator = fragment.indicator + " > " + item.dept_name
                // The indicator is rebuilt with each earlier level as a clickable span. Clicking
                // the root resets indexData to one entry, shows the unit list, hides the people
                // list and reloads the root's people.
                val firstStr =
                    SpannableStringUtil(context, fragment.indicator).first(
                        fragment.indexData[0].dept_name
                    )
                        .textColor(R.color.main_color)
                        .onClick(fragment.tvIndicator, {
                            fragment.mUnitAdapter.setNewData(fragment.viewModel.mUnitList.value!!.first().children?.toMutableList())
                            fragment.rvUnit?.visibility = View.VISIBLE
                            fragment.indicator =
                                fragment.indexData[0].dept_name
                            val tempEntity = fragment.indexData.first()
                            fragment.indexData.clear()
                            fragment.indexData.add(tempEntity)

                            fragment.indicator.also {
                                fragment.tvIndicator?.text = it
                            }
                            fragment.rvPeople?.visibility = View.GONE
                            fragment.viewModel.queryPersonList(fragment.viewModel.mUnitList.value!!.first().id)
                        })
                // A size of 3 means root, level 1 and level 2, so level 1 gets a back link. A size
                // of 4 also links level 2 to clickThird. At any other size only the root is
                // linked.
                if (fragment.indexData.size == 3) {
                    firstStr.first(fragment.indexData[1].dept_name)
                        .textColor(R.color.main_color)
                        .onClick(fragment.tvIndicator, {
                            // This inline level-1 link behaves like clickSecond, but its new root
                            // link hides the people list instead of calling clickFirst.
                            fragment.mUnitAdapter.setNewData(fragment.indexData[1].children?.toMutableList())
                            if (fragment.indexData.size > 3) {
                                fragment.indexData.removeAt(3)
                            }
                            fragment.indexData.removeAt(2)

                            fragment.rvUnit?.visibility = View.VISIBLE

                            fragment.indicator = fragment.indexData[0].dept_name +
                                    " > " + fragment.indexData[1].dept_name

                            fragment.tvIndicator.text = SpannableStringUtil(fragment.requireContext(), fragment.indicator).first(
                                fragment.indexData[0].dept_name
                            )
                                .textColor(R.color.main_color)
                                .onClick(fragment.tvIndicator, {
                                    fragment.mUnitAdapter.setNewData(fragment.viewModel.mUnitList.value!!.first().children?.toMutableList())
                                    fragment.indicator =
                                        fragment.indexData[0].dept_name
                                    val tempEntity = fragment.indexData.first()
                                    fragment.indexData.clear()
                                    fragment.indexData.add(tempEntity)

                                    fragment.indicator.also {
                                        fragment.tvIndicator?.text = it
                                    }
                                    fragment.rvPeople?.visibility = View.GONE
                                    fragment.viewModel.queryPersonList(fragment.viewModel.mUnitList.value!!.first().id)
                                })
                                .first(fragment.indexData[1].dept_name)
                                .textColor(R.color.main_color)
                                .onClick(fragment.tvIndicator, {
                                    fragment.clickSecond()
                                })

                            // Cached people are reused. Otherwise the list is cleared and the
                            // level's people are fetched, and the observer stores them in its
                            // cache.
                            if (fragment.indexData[1].childrenPerson != null) {
                                fragment.mPeopleAdapter.replaceData(fragment.indexData[1]?.childrenPerson!!.toMutableList())
                            } else {
                                fragment.mPeopleAdapter.replaceData(
                                    arrayListOf<PersonnelBean>().toMutableList()
                                )
                                fragment.mPeopleAdapter.setEmptyView(EmptyView(fragment.requireContext()))
                                fragment.mLoadingPopupView.show()
                                fragment.viewModel.queryPersonList(fragment.indexData[1].id)
                            }

                        })
                } else if (fragment.indexData.size == 4) {
                    // Four entries: root, level 1, level 2 and the level just clicked.
                    firstStr.first(fragment.indexData[1].dept_name)
                        .textColor(R.color.main_color)
                        .onClick(fragment.tvIndicator, {
                            fragment.mUnitAdapter.setNewData(fragment.indexData[1].children?.toMutableList())
                            fragment.indexData.removeAt(3)
                            fragment.indexData.removeAt(2)
                            fragment.rvUnit?.visibility = View.VISIBLE

                            fragment.indicator = fragment.indexData[0].dept_name +
                                    " > " + fragment.indexData[1].dept_name

                            fragment.tvIndicator.text = SpannableStringUtil(fragment.requireContext(), fragment.indicator).first(
                                fragment.indexData[0].dept_name
                            )
                                .textColor(R.color.main_color)
                                .onClick(fragment.tvIndicator, {
                                    fragment.mUnitAdapter.setNewData(fragment.viewModel.mUnitList.value!!.first().children?.toMutableList())
                                    fragment.indicator =
                                        fragment.indexData[0].dept_name
                                    val tempEntity = fragment.indexData.first()
                                    fragment.indexData.clear()
                                    fragment.indexData.add(tempEntity)

                                    fragment.indicator.also {
                                        fragment.tvIndicator?.text = it
                                    }
                                    fragment.rvPeople?.visibility = View.GONE
                                    fragment.viewModel.queryPersonList(fragment.viewModel.mUnitList.value!!.first().id)
                                })
                                .first(fragment.indexData[1].dept_name)
                                .textColor(R.color.main_color)
                                .onClick(fragment.tvIndicator, {
                                    fragment.clickSecond()
                                })


                            if (fragment.indexData[1].childrenPerson != null) {
                                fragment.mPeopleAdapter.replaceData(fragment.indexData[1]?.childrenPerson!!.toMutableList())
                            } else {
                                fragment.mPeopleAdapter.replaceData(
                                    arrayListOf<PersonnelBean>().toMutableList()
                                )
                                fragment.mPeopleAdapter.setEmptyView(EmptyView(fragment.requireContext()))
                                fragment.mLoadingPopupView.show()
                                fragment.viewModel.queryPersonList(fragment.indexData[1].id)
                            }

                        })
                        .first(fragment.indexData[2].dept_name)
                        .textColor(R.color.main_color)
                        .onClick(fragment.tvIndicator, {
                            // Returns to level 2, dropping the fourth entry.
                            fragment.clickThird()

                        })
                }
                // Sets the breadcrumb and shows the people panel. It then clears the old people
                // and loads the clicked level's people, which the observer caches in this item
                // because it is now last.
                fragment.tvIndicator.text = firstStr
                fragment.rvPeople?.visibility = View.VISIBLE

                fragment.mPeopleAdapter.replaceData(arrayListOf<PersonnelBean>())
                fragment.mPeopleAdapter.setEmptyView(EmptyView(context))
                fragment.mLoadingPopupView.show()
                fragment.viewModel.queryPersonList(item.id)
            }
        }
    }

    // Resets the stack to the root. Unlike the inline root link, it keeps the people list visible.
    // It always queries the root's people again instead of using the cache.
    private fun clickFirst() {
        indicator = indexData[0].dept_name
        val tempEntity =
            indexData.first()
        indexData.clear()
        indexData.add(tempEntity)

        indicator.also {
            tvIndicator?.text = it
        }
        rvPeople?.visibility = View.VISIBLE
        rvUnit?.visibility = View.VISIBLE

        // Relies on the root having non-null children.
        mUnitAdapter.setNewData(viewModel.mUnitList.value!!.first().children!!.toMutableList())
        viewModel.queryPersonList(viewModel.mUnitList.value!!.first().id)

    }

    // Index 3 is removed before index 2 so that index 2 still points at the right entry.
    // Afterwards indexData holds exactly root and first level.
    private fun clickSecond() {
        // level 1's children are non-null here, because level 2 could only be picked from level
        // 1's list.
        mUnitAdapter.setNewData(indexData[1].children!!.toMutableList())
        if (indexData.size > 3) {
            indexData.removeAt(3)
        }
        if (indexData.size > 2) {
            indexData.removeAt(2)
        }

        rvUnit?.visibility = View.VISIBLE

        // Rebuilds a two-level breadcrumb, for example "Root > A", with only the root linked.
        indicator = indexData[0].dept_name +
                " > " + indexData[1].dept_name

        tvIndicator.text = SpannableStringUtil(requireContext(), indicator).first(
            indexData[0].dept_name
        )
            .textColor(R.color.main_color)
            .onClick(tvIndicator, {
                clickFirst()
            })


        // Reuses cached people for level 1, or fetches them under the loading dialog.
        if (indexData[1].childrenPerson != null) {
            mPeopleAdapter.replaceData(indexData[1]?.childrenPerson!!.toMutableList())
        } else {
            mPeopleAdapter.replaceData(
                arrayListOf<PersonnelBean>().toMutableList()
            )
            mPeopleAdapter.setEmptyView(EmptyView(requireContext()))
            mLoadingPopupView.show()
            viewModel.queryPersonList(indexData[1].id)
        }
    }

    // Expects exactly four entries, since index 3 is removed unconditionally. It is linked only
    // when the stack held four. It leaves root, level 1 and level 2, and re-lists level 2's
    // children.
    private fun clickThird() {
        mUnitAdapter.setNewData(indexData[2].children!!.toMutableList())
        indexData.removeAt(3)
        rvUnit?.visibility = View.VISIBLE

        // For example "Root > A > B", with links to the root and to level 1.
        indicator = indexData[0].dept_name +
                " > " + indexData[1].dept_name + " > " + indexData[2].dept_name

        tvIndicator.text = SpannableStringUtil(requireContext(), indicator).first(
            indexData[0].dept_name
        )
            .textColor(R.color.main_color)
            .onClick(tvIndicator, {
                clickFirst()
            })
            .first(indexData[1].dept_name)
            .textColor(R.color.main_color)
            .onClick(tvIndicator, {
                clickSecond()
            })


        // Reuses cached people for level 2, or fetches them.
        if (indexData[2].childrenPerson != null) {
            mPeopleAdapter.replaceData(indexData[2]?.childrenPerson!!.toMutableList())
        } else {
            mPeopleAdapter.replaceData(
                arrayListOf<PersonnelBean>().toMutableList()
            )
            mPeopleAdapter.setEmptyView(EmptyView(requireContext()))
            mLoadingPopupView.show()
            viewModel.queryPersonList(indexData[2].id)
        }
    }

    // Binds a person row: name, phone, a chat button, a call button and the selection checkbox
    // whose state lives in the fragment's lists.
    class PeopleAdapter(private val fragment: QhtbTxlFragment, layoutResId: Int) :
        BaseQuickAdapter<PersonnelBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: PersonnelBean) {

            // "无" stands in for a missing name or phone.
            val stvPeople = helper.getView<SuperTextView>(R.id.stvPeople)
                .setCenterString(item.xm ?: "无")
                .setCenterBottomString(if (item.yddh.isNullOrEmpty()) "无" else item.yddh)

            // Chat is offered only to people with a user id who are not the current user.
            if (!item.userid.isNullOrEmpty() && fragment.viewModel.userEntity.id != item.userid) {
                helper.setVisible(R.id.btnChat, true)
                helper.itemView.btnChat.setOnClickListener {
                    fragment.selectName = item.xm
                    // The session result comes back as groupInfoResult, which opens the chat
                    // titled with selectName.
                    fragment.viewModel.creatChatSession(item)
                }
            } else {
                helper.setGone(R.id.btnChat, true)
            }

            // The avatar shows the last two characters of the name, so a three-character name
            // shows its final two. Shorter names show whole. INVISIBLE keeps the avatar's space
            // when the name is empty.
            if (item.xm.isNullOrEmpty()) {
                helper.itemView.stvName.visibility = View.INVISIBLE
            } else {
                if (item.xm!!.length <= 2) {
                    helper.itemView.stvName.text = item.xm
                } else if (item.xm!!.length > 2) {
                    helper.itemView.stvName.text =
                        item.xm!!.substring(item.xm!!.length - 2)
                }
                helper.itemView.stvName.visibility = View.VISIBLE
            }

            if (item.yddh.isNullOrEmpty()) {
                helper.itemView.btnCall.visibility = View.GONE
            } else {
                helper.itemView.btnCall.visibility = View.VISIBLE
                helper.itemView.btnCall.setOnClickListener {
                    // After confirmation, ACTION_DIAL opens the dialer with the number filled in.
                    // It does not place the call.
                    XPopup.Builder(context)
                        .asConfirm(
                            "温馨提示", "确认是否拨打联系电话？",
                            OnConfirmListener {
                                val callIntent = Intent(Intent.ACTION_DIAL)
                                val data = Uri.parse("tel:" + item.yddh)
                                callIntent.data = data
                                context.startActivity(callIntent)
                            }
                        )
                        .show()
                }
            }

            // State is read from selectId on every bind, so recycled rows never keep a stale
            // check.
            val checkBox = helper.getView<CheckBox>(R.id.cb_equipment)
            checkBox.isChecked = fragment.isJudgeSelectPhont(item.id)
            helper.getView<LinearLayout>(R.id.ll_item)
                .setOnClickListener {
                    // The row flips the box first. A person with no phone is then rejected before
                    // any list changes.
                    checkBox.isChecked = checkBox.isChecked.not()
                    if (item.yddh.isNullOrEmpty()) {
                        EasyToast.DEFAULT.show("电话号码为空，不可选择")
                        return@setOnClickListener
                    }
                    if (checkBox.isChecked) {
                        // Adds the person to all three lists together, keeping selectPhone and
                        // selectId aligned by index.
                        fragment.selectId.add(item.id)
                        fragment.selectPhone.add(item.yddh!!)
                        fragment.selectPeople.add(item)
                    } else {
                        // The phone is removed at the id's position before the id itself is
                        // removed, because that position is looked up in selectId.
                        fragment.selectPhone.removeAt(fragment.selectId.indexOf(item.id))
                        fragment.selectId.removeAt(fragment.selectId.indexOf(item.id))
                        fragment.selectPeople.removeAll { it.id == item.id }
                    }
                }
            // The box takes no taps of its own, so only the row changes selection and the three
            // lists stay in step.
            checkBox.isClickable = false

        }
    }
}
