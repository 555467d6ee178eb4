/*
 * Collects a text description and up to three photos for a case report, then submits them through
 * the view model it shares with the host activity. The arguments hold cjid and zt, and initView
 * carries on only when both are non-blank. It first picks the working status realZt in initZt,
 * then wires the status buttons, the photo list and the submit button. Every photo add or remove
 * calls refreshListHead, which keeps the footer add tile in step with the photo count. Submit
 * checks its input against realZt and then calls updateZCBG for ZC, or changeCjxxStatus for any
 * other status, closing the dialog in the callback.
 */
package com.cn.talrovo.chinafree.ui.warn.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.adapter.BaseVBAdapter
import com.cn.talrovo.chinafree.adapter.BaseVBViewHolder
import com.cn.talrovo.chinafree.base.BaseVBDialogFragment
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.base.Jqlx
import com.cn.talrovo.chinafree.databinding.DialogJqReportBinding
import com.cn.talrovo.chinafree.databinding.ItemDialogJqReportPhotoBinding
import com.cn.talrovo.chinafree.entity.Bgxx
import com.cn.talrovo.chinafree.entity.FileDate
import com.cn.talrovo.chinafree.exptensions.addItemOffsets
import com.cn.talrovo.chinafree.exptensions.dp2px
import com.cn.talrovo.chinafree.exptensions.gone
import com.cn.talrovo.chinafree.exptensions.load
import com.cn.talrovo.chinafree.exptensions.setVisibility
import com.cn.talrovo.chinafree.exptensions.singleClick
import com.cn.talrovo.chinafree.exptensions.visible
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.JqStatus
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.entity.FileBean

class JqReportDialog : BaseVBDialogFragment<DialogJqReportBinding>() {

    companion object {
        const val KEY_CJID = "KEY_CJID"
        const val KEY_ZT = "KEY_ZT"

        /**
         * Stores both values as fragment arguments so they come back after re-creation; initView
         * dismisses at once if either one is blank.
         */
        fun newInstance(cjid: String, zt: String): JqReportDialog {
            val fragment = JqReportDialog()
            val args = Bundle()
            args.putString(KEY_CJID, cjid)
            args.putString(KEY_ZT, zt)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach from the activity's provider. If mJqStatus has no value yet, initZt, setZtUi
     * and the submit button all do nothing.
     */
    internal lateinit var mVM: CaseDetailsViewModel


    /**
     * Read lazily from the arguments, with an empty string when the key is missing.
     */
    val cjid: String by lazy {
        arguments?.getString(KEY_CJID) ?: ""
    }
    private val zt: String by lazy {
        arguments?.getString(KEY_ZT) ?: ""
    }
    internal val mAdapter by lazy {
        PhotoAdapter()
    }
    /**
     * Upper bound for the list and the basis for how many photos choosePhoto may still return.
     */
    private val maxPhotoCount = 3

    /**
     * Inflated with the list as parent but not attached, because the adapter attaches it as a
     * footer view.
     */
    private val addPhotoVB by lazy {
        ItemDialogJqReportPhotoBinding.inflate(LayoutInflater.from(requireContext()), mViewBinding?.list, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs a FragmentActivity host. Fetching the view model by activity lets this
        // dialog read the same mJqStatus the activity holds.
        mVM = ViewModelProviders.of(context as FragmentActivity).get(CaseDetailsViewModel::class.java)
    }

    /**
     * Appends the chosen file and then checks whether the add tile must go.
     */
    override fun onAddPhoto(fb: FileBean) {
        mAdapter.addData(FileDate.newInstance(fb))
        refreshListHead()
    }

    // The add-photo tile is shown as footer until the photo limit is reached
    internal fun refreshListHead() {
        if (mAdapter.data.size < maxPhotoCount && mAdapter.footerLayoutCount == 0) {
            mAdapter.addFooterView(addPhotoVB.root, orientation = LinearLayout.HORIZONTAL)
        }
        // Example: with 2 photos the tile stays; adding a third makes size equal 3 and the tile is
        // removed. The footerLayoutCount checks keep the tile from being added or removed twice.
        if (mAdapter.data.size == maxPhotoCount && mAdapter.footerLayoutCount > 0) {
            mAdapter.removeFooterView(addPhotoVB.root)
        }
    }

    override fun initView(vb: DialogJqReportBinding, savedInstanceState: Bundle?) {
        if (cjid.isNotBlank() && zt.isNotBlank()) {
            initZt()
            // The status-type buttons are shown only for the BG_QKBG report kind.
            vb.bglxGroup.setVisibility(zt == Constant.LocationType.BG_QKBG.flag)
            vb.list.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
                addItemOffsets { outRect, _, _ ->
                    outRect.left = dp2px(5)
                }
            }
            vb.close.singleClick {
                dismiss()
            }
            vb.title.text = getTitle()
            // The list starts empty here, so this shows the add tile.
            refreshListHead()
            addPhotoVB.root.singleClick {
                // Requests only the free slots; with 1 photo it asks for up to 2.
                choosePhoto(maxPhotoCount - mAdapter.data.size)
            }
            // The tile reuses the photo item layout, so it hides the image and delete icon and
            // shows only the plus icon.
            addPhotoVB.image.gone()
            addPhotoVB.ivItemFormFileDelete.gone()
            addPhotoVB.ivAdd.visible()
            vb.sure.singleClick {
                mVM.mJqStatus.value?.let {
                    val bgz = Bgxx()
                    bgz.qkms = vb.content.text.toString()
                    bgz.files = mAdapter.data
                    // Checks run in order. WCZ needs a description, BE_PRESENT and CONTROL need a
                    // photo, and every status needs at least one of the two. Example: CONTROL with
                    // text but no photo stops at the second check.
                    if (realZt == Constant.LocationType.AJZT_WCZ.flag && bgz.qkms.isNullOrBlank()) {
                        EasyToast.DEFAULT.show("请填写情况描述")
                        return@singleClick
                    }
                    if ((realZt == Constant.LocationType.AJZT_BE_PRESENT.flag || realZt == Constant.LocationType.AJZT_CONTROL.flag) && bgz.files.isNullOrEmpty()) {
                        EasyToast.DEFAULT.show("请上传照片")
                        return@singleClick
                    }
                    if (bgz.qkms.isNullOrBlank() && bgz.files.isNullOrEmpty()) {
                        EasyToast.DEFAULT.show("至少填写一项内容才能操作")
                        return@singleClick
                    }
                    // ZC reports pass the description as an empty string when it is null. Every
                    // other status is sent with the loaded status record's data.id.
                    if (realZt == Constant.LocationType.AJZT_ZC.flag)
                        mVM.updateZCBG(cjid, bgz.qkms.orEmpty(), bgz.files) {
                            dismiss()
                        }
                    else
                        mVM.changeCjxxStatus(it.data.id, cjid, realZt, bgz) {
                            dismiss()
                        }
                }
            }
            vb.zcbg.singleClick {
                realZt = Constant.LocationType.AJZT_ZC.flag
                setZtUi()
            }
            vb.zkbg.singleClick {
                realZt = Constant.LocationType.AJZT_OPEN.flag
                setZtUi()
            }
            vb.csbg.singleClick {
                realZt = Constant.LocationType.AJZT_WATER_START.flag
                setZtUi()
            }
            // The button gets a click handler but is hidden, and setZtUi never restyles it.
            vb.csbg.gone()
            vb.qlbg.singleClick {
                realZt = Constant.LocationType.AJZT_CLEAN_SITE.flag
                setZtUi()
            }
            // Styles the buttons once for the realZt chosen in initZt.
            setZtUi()

        } else dismiss()
    }

    /**
     * Starts as zt in initZt, may be replaced there, and is then set by the status buttons; submit
     * sends this value, not zt.
     */
    internal var realZt = ""

    /**
     * ZC is always enabled. The clean-site and open buttons are enabled only when changeStatusAble
     * allows that status for cjid.
     */
    internal fun setZtUi() {
        mVM.mJqStatus.value?.run {
            mViewBinding?.run {
                setZtButton(true, realZt == Constant.LocationType.AJZT_ZC.flag, zcbg)
                val typeQl = Constant.LocationType.AJZT_CLEAN_SITE.flag
                setZtButton(changeStatusAble(cjid, typeQl), realZt == typeQl, qlbg)
                val typeZk = Constant.LocationType.AJZT_OPEN.flag
                setZtButton(changeStatusAble(cjid, typeZk), realZt == typeZk, zkbg)
            }
        }
    }

    private fun setZtButton(clickAble: Boolean, isSelect: Boolean, textView: RadiusTextView) {
        // Without a delegate it returns before touching isEnabled, so the button keeps its old
        // state.
        val delegate = textView.delegate ?: return
        textView.isEnabled = clickAble
        // Three looks: a selected button is filled blue, an enabled one has a blue outline, and a
        // disabled one is grey.
        if (isSelect) {
            delegate.setStrokeColor(0xff2187ff.toInt())
            delegate.setBackgroundColor(0xff2187ff.toInt())
            delegate.setTextColor(Color.WHITE)
        } else {
            if (clickAble) {
                delegate.setStrokeColor(0xff2187ff.toInt())
                delegate.setBackgroundColor(Color.TRANSPARENT)
                delegate.setTextColor(0xff2187ff.toInt())
            } else {
                delegate.setStrokeColor(0xff999999.toInt())
                delegate.setBackgroundColor(Color.TRANSPARENT)
                delegate.setTextColor(0xff999999.toInt())
            }
        }
    }

    private fun initZt() {
        realZt = zt
        // Recalculates only for BG_QKBG; any other zt is used as it stands.
        if (realZt.isBlank() || realZt == Constant.LocationType.BG_QKBG.flag) {
            mVM.mJqStatus.value?.run {
                // HJ cases may move to OPEN or CLEAN_SITE, and others only to CZ. The list is then
                // cut down to the statuses changeStatusAble permits.
                val ztList = if (data.ajlx == Jqlx.HJ.code) {
                    arrayListOf(
                            Constant.LocationType.AJZT_OPEN,
                            Constant.LocationType.AJZT_CLEAN_SITE
                    )
                } else {
                    arrayListOf(
                            Constant.LocationType.AJZT_CZ
                    )
                }.filter {
                    changeStatusAble(cjid, it.flag)
                }
                // The current status comes from the record's czzt. If no matching type is found,
                // the block is skipped and realZt stays as zt.
                val ztZj = Constant.LocationType.findLocationTypeByFlag(findCjxx(cjid)?.czzt ?: "")
                // Take the first allowed status after the current one, else the first allowed, else ZC
                ztZj?.run {
                    var t = ""
                    ztList.forEach {
                        // Takes the first allowed status whose sn is greater than the current one.
                        // Example: current sn 2 with allowed sn 1 and 3 gives sn 3; with no
                        // greater sn it gives the first allowed one, and with an empty list it
                        // gives ZC.
                        if (t.isBlank() && it.sn > ztZj.sn) {
                            t = it.flag
                        }
                    }
                    if (t.isBlank()) {
                        t = if (ztList.isNotEmpty()) {
                            ztList.first()
                        } else {
                            Constant.LocationType.AJZT_ZC
                        }.flag
                    }
                    realZt = t
                }
            }
        }
    }

    private fun getTitle(): CharSequence {
        // A specific zt puts its type's desc in front of the report suffix; blank or BG_QKBG uses
        // the generic title.
        return if (zt.isNotBlank() && zt != Constant.LocationType.BG_QKBG.flag) {
            "${Constant.LocationType.findLocationTypeByFlag(zt)?.desc}报告"
        } else
            "警情处置报告"
    }

    override fun initDialog(dialog: Dialog?, lp: WindowManager.LayoutParams) {
        super.initDialog(dialog, lp)
        // Sets a fixed 300dp width after the base class has set up the window.
        lp.width = dp2px(300)
    }

    /**
     * An inner class so that delete can call refreshListHead on the dialog.
     */
    inner class PhotoAdapter : BaseVBAdapter<ItemDialogJqReportPhotoBinding, FileDate>() {
        override fun convert(holder: BaseVBViewHolder<ItemDialogJqReportPhotoBinding>, item: FileDate) {
            holder.vb.image.load(item.file?.absolutePath)
            holder.vb.ivItemFormFileDelete.singleClick {
                // Refreshing after removal brings the add tile back once the count drops below the
                // limit.
                remove(item)
                refreshListHead()
            }
            // Photo tiles hide the plus icon that only the add tile shows.
            holder.vb.ivAdd.gone()
        }
    }
}
