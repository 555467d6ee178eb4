/*
 * Lets the user pick duty summary approvers and enter a remark in a centered popup, then hands
 * both to the callback. Tapping the approver field opens a multi-choice dialog that writes each
 * tick to the person's isSelect flag. Confirming the dialog collects the ticked people into
 * listSelectPerson and shows their names. Submit refuses to close while that list is empty.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.allen.library.SuperButton
import com.aries.ui.view.radius.RadiusEditText
import com.aries.ui.view.radius.RadiusTextView
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.CenterPopupView
import com.vincent.abcl.library_core.entity.DutyPersonBean
import com.vincent.abcl.librarybase.utils.AppManager

class ZbhzsbPopupView(context: Context, private val personList: List<DutyPersonBean>?, private val callback: (Any, String) -> Unit) : CenterPopupView(context) {

    /**
     * Holds the same person objects as personList, in the same order, so a dialog row index points
     * straight at an entry here.
     */
    private var listPerson = arrayListOf<DutyPersonBean>()
    /**
     * Holds one map per chosen approver, with keys id and name. It is rebuilt on every dialog
     * confirm and read by submit.
     */
    private val listSelectPerson = arrayListOf<HashMap<String, Any>>()

    private var alertDialog: AlertDialog? = null

    override fun initPopupContent() {
        super.initPopupContent()

        listPerson.clear()
        this.personList?.forEach {
            listPerson.add(it)
        }
        findViewById<RadiusTextView>(R.id.rtv_jsr).setOnClickListener {
            personList?.let {
                // Every dialog opens with nothing ticked and all isSelect flags cleared, so
                // earlier choices do not carry over.
                var ss = arrayOfNulls<String>(personList.size)
                var zs = BooleanArray(personList.size)
                personList.forEachIndexed { index, dutyPersonBean ->
                    ss[index] = dutyPersonBean.name
                    zs[index] = false
                    dutyPersonBean.isSelect = false
                }
                showMultiChoiceAlert(ss, zs.toTypedArray())
            }
        }
        findViewById<SuperButton>(R.id.stvSubmit).setOnClickListener {
            val s = findViewById<RadiusEditText>(R.id.ret_bz).text.toString()
            if (listSelectPerson.isEmpty()) {
                EasyToast.DEFAULT.show("请选择审批人")
                return@setOnClickListener
            }
            // The popup is dismissed before the callback runs, and the remark passed along may be
            // empty.
            dismiss()
            callback.invoke(listSelectPerson, s)
        }
        findViewById<SuperButton>(R.id.stvCancel).setOnClickListener {
            dismiss()
        }
    }

    fun hideInput() {
        val imm = AppManager.currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Fails when the current activity has no decor view yet
        val decorView: View = AppManager.currentActivity().window.peekDecorView()
        imm.hideSoftInputFromWindow(AppManager.currentActivity().window.decorView.windowToken, 0)
    }

    private fun showMultiChoiceAlert(items: Array<String?>, checkedItems: Array<Boolean>) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("选择值班汇总审批人")
                .setMultiChoiceItems(items, checkedItems.toBooleanArray(),
                        object : DialogInterface.OnMultiChoiceClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
                                // which is the row index in items, which were built in personList
                                // order, so it names the same person in listPerson.
                                listPerson[which].isSelect = isChecked
                            }
                        })
        builder.setPositiveButton("确定") { dialog, which ->
            alertDialog?.dismiss()
            var personId = StringBuffer()
            var personName = StringBuffer()
            listSelectPerson.clear()
            // Names are joined with a leading comma that is stripped afterwards: picking A then B
            // gives ",A,B" and then "A,B". Null ids and names become empty strings in the maps,
            // and each flag is reset once it has been read.
            listPerson.forEach {
                if (it.isSelect) {
                    listSelectPerson.add(hashMapOf(Pair("id", it.user_id ?: ""), Pair("name", it.name ?: "")))
                    personId.append(",")
                    personId.append(it.user_id)
                    personName.append(",")
                    personName.append(it.name)
                    it.isSelect = false
                }
            }
            // With nothing ticked, listSelectPerson stays empty and the field keeps its previous
            // text.
            if (personName.isNotEmpty()) {
                personName.deleteCharAt(0)
                findViewById<RadiusTextView>(R.id.rtv_jsr).text = personName
            }
        }
        builder.setNegativeButton("取消") { dialog, which ->
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog.apply {
            this?.show()
        }
        // Once the dialog is shown, its window is stretched to full width and centered.
        val window = alertDialog?.window
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置宽
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)

    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_zbhzsb_layout
    }

}
