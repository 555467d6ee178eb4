/*
 * Shows the details of one incident. onCreate reads cjId from the arguments, initData creates a
 * CaseDetailsViewModel and calls queryZqxx, and the mCjXxData observer turns the first record into
 * a one-paragraph Chinese summary and sets up the key-unit row. The key-unit id lives in zddw_id,
 * which is set either from the loaded record or from a selection result in onActivityResult. The
 * click listeners read viewModel and zddw_id only when tapped, so they rely on initData having run
 * and on one of those two sources having filled the id.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.ui.WebActivity
import com.cn.talrovo.chinafree.ui.warn.AssociatedZDDWActivity
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.ui.warn.LinkageLDDWActivity
import com.cn.talrovo.chinafree.utils.StringUtils
import com.haoge.easyandroid.easy.EasyToast
import com.galsafen.im_middleware.conn.IMSConfig
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CJXXData

/**
 * @package com.cn.talrovo.chinafree.ui.warn.fragment.DisasterDetailFragment
 * Description: 灾情详情
 */
class DisasterDetailFragment :CoreBaseFragment() {
    /**
     * Assigned in initData, not in onCreate; both click listeners read it when tapped.
     */
    private lateinit var viewModel: CaseDetailsViewModel
    /**
     * Key-unit id for this incident; it decides whether a click on stv_zddw opens the picker or
     * the plan page.
     */
    private lateinit var  zddw_id :String
    /**
     * Stays empty when the fragment has no arguments, and is passed unchanged to queryZqxx.
     */
    private var cjId: String = ""

    companion object {
        /**
         * Only cjId goes into the bundle, under the key that onCreate reads back.
         */
        fun newInstance(zqid: String, cjId: String):DisasterDetailFragment {
            val fragment = DisasterDetailFragment()
            val bundle = Bundle()
            bundle.putString("cjId",cjId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_disaster_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            cjId = it.getString("cjId","")
        }
    }
    override fun initView() {
        requireView().findViewById<SuperTextView>(R.id.stv_zddw).setOnClickListener {

            if (viewModel.mCjXxData !=null && viewModel.mCjXxData.value !=null) {

                // Opens the picker only when no unit id is held and the row does not yet show the
                // plan label. For example, a record with an empty mhdw_id shows "处置对象关联>>" and
                // leaves zddw_id empty, so the click opens the picker.
                if (StringUtils.isEmpty(zddw_id) && !requireView().findViewById<SuperTextView>(R.id.stv_zddw).rightString.contains("查看预案")) {
                    startActivityForResult(
                        Intent(context, AssociatedZDDWActivity::class.java)
                            .putExtra("zqid", viewModel.mCjXxData.value!![0].id),12852
                    )
                } else {
                    // When zddw_id is empty but the row already shows the plan label, a fixed id
                    // is used in the URL instead.
                    var mUrl = IMSConfig.webUrl + "/ya/yaDetail.html?id=" + (if(zddw_id.isEmpty()) "1175" else zddw_id)
                    WebActivity.start(requireContext(),  "查看预案",mUrl,"yuan",zddw_id)

                }
            }
        }
        requireView().findViewById<SuperTextView>(R.id.stv_lddw).setOnClickListener {
            if (viewModel.mCjXxData !=null && viewModel.mCjXxData.value !=null) {
                // Uses only the first record, the same one the observer displays.
                var cjxxData=viewModel.mCjXxData.value!![0]
                startActivityForResult(Intent(context, LinkageLDDWActivity::class.java)
                    .putExtra("mhdw_id", cjxxData.mhdw_id)
                    .putExtra("zqid", cjxxData.id),291
                )
            }
        }


    }

    override fun initData() {
        super.initData()
        viewModel = CaseDetailsViewModel()
        viewModel.queryZqxx(cjId)
        viewModel.mRequestEnd.observeForever { }

        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.mCjXxData.observe(viewLifecycleOwner) { cjxxDatas ->
            if (requireView().findViewById<TextView>(R.id.tvDescribe)== null) return@observe
            // Expects at least one record and shows only the first.
            val cjxxData = cjxxDatas[0]
            // Each optional part is added only when its field has a value, and codes are turned
            // into text through the Constant maps. For example, rybks 0 leaves out the trapped
            // count, rslc "0" leaves out the floor, and an unmapped ajlx "X" gives "未知类型(X)警情".
            var zqInfo = "${cjxxData.bjsj}，" +
                    (if (cjxxData.bjfsdm.isNullOrEmpty()) "" else StringUtils.getNoNullString(Constant.BJFS[cjxxData.bjfsdm])) +
                    "${if (cjxxData.bjr.isNullOrEmpty()) "(" else "${cjxxData.bjr}("}" +
                    "${cjxxData.lxdh}" +
                    (if (cjxxData.byhm.isNullOrEmpty()) "" else "，备用报警号码：${cjxxData.byhm}") +
                    ")称：" +
                    "在${cjxxData.sfdz}发生" +
                    (if (cjxxData.ajlx.isEmpty()) "" else (Constant.JQLX[cjxxData.ajlx] ?: "未知类型(${cjxxData.ajlx})警情")) + "，" +
                    (if (cjxxData.jzjglxdm.isEmpty()) "" else "建筑结构为${Constant.JZJG[cjxxData.jzjglxdm]}，") +
                    (if (cjxxData.czdxmc.isNullOrEmpty()) "" else "处置对象为${cjxxData.czdxmc}，") +
                    (if (cjxxData.rybks > 0) "人员被困数${cjxxData.rybks}人，" else "") +
                    " " +
                    (if (cjxxData.rslc.isNullOrEmpty() || cjxxData.rslc == "0")  "" else "燃烧楼层为${cjxxData.rslc}楼，") +
                    (if (cjxxData.rsmj > 0) "燃烧面积为${cjxxData.rsmj}㎡，" else "") +
                    (if (cjxxData.ywqkbh.isEmpty()) "" else
                        (if(Constant.YWQK[cjxxData.ywqkbh].isNullOrEmpty()) "" else "现场${Constant.YWQK[cjxxData.ywqkbh]}，")) +
                    (if (cjxxData.xcqk.isNullOrEmpty()) {""}else "现场情况：${cjxxData.xcqk}，" ) +
                    "主管机构为${cjxxData.deptname}" +
                    (if(cjxxData.lasj.isNullOrEmpty()) "。" else "，于${cjxxData.lasj}立案。" )
            requireView().findViewById<TextView>(R.id.tvDescribe).text = zqInfo

            // The linkage row is hidden on every emission, so its listener can only fire before
            // data arrives.
            requireView().findViewById<SuperTextView>(R.id.stv_lddw).visibility = View.GONE
            if (StringUtils.isEmpty(cjxxData.mhdw_id)) {
                requireView().findViewById<SuperTextView>(R.id.stv_zddw).getLeftTextView().text="暂无重点单位"
                requireView().findViewById<SuperTextView>(R.id.stv_zddw).setRightString("处置对象关联>>")

            } else {
                var zddwName = "不详"
                if (!StringUtils.isEmpty(cjxxData.mhdwmc)) {
                    // Names longer than 7 characters are cut to their first 6 plus "...": a
                    // 9-character name shows 6 characters, while a 7-character name is kept whole.
                    if (cjxxData.mhdwmc.length > 7) {
                        zddwName = "${cjxxData.mhdwmc.subSequence(0, 6)}..."
                    } else {
                        zddwName = cjxxData.mhdwmc
                    }
                }
                requireView().findViewById<SuperTextView>(R.id.stv_zddw).getLeftTextView().text="重点单位:" + zddwName
                requireView().findViewById<SuperTextView>(R.id.stv_zddw).setRightString("查看预案>>")

            }
            // Stored on each emission so that the click branch follows the latest record.
            zddw_id = cjxxData.mhdw_id
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result changes the state. Afterwards the id is set and the row
        // shows the plan label, so the next click opens the web page. A missing zddwId extra
        // becomes the text "null".
        if (requestCode ==12852 && resultCode == Activity.RESULT_OK) {
            var zddwmc = data?.getStringExtra("zddwmc")
            zddw_id = data?.getStringExtra("zddwId").toString()
            requireView().findViewById<SuperTextView>(R.id.stv_zddw).setLeftString("重点单位：" + zddwmc)
            requireView().findViewById<SuperTextView>(R.id.stv_zddw).setRightString("查看预案>>")
        }else if(requestCode==12853 && resultCode ==12853){
            EasyToast.DEFAULT.show("反馈数据")
        }
    }
}
