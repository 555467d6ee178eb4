/*
 * Estimates foam-extinguishing quantities from spinner choices and input fields. The first spinner
 * chooses whether the area comes from a tank radius or is typed in directly. The second spinner
 * sets the concentrate fraction, and the third fills in an expansion ratio. calculate() validates
 * the inputs in order, then fills four flow labels and four total labels.
 */
package com.cn.talrovo.chinafree.ui.tool.quickfield

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import com.cn.talrovo.chinafree.R
import com.haoge.easyandroid.easy.EasyToast
import com.vincent.abcl.library_core.base.CoreBaseFragment
import kotlinx.android.synthetic.main.fragment_stuff_estimation.view.*

/**
 * 泡沫灭火剂用量：燃烧面积（储罐按半径求圆面积）× 混合液供给强度得混合液流量，按泡沫液混合比分为
 * 原液与水，按发泡倍数得泡沫流量，乘以预估灭火时间得各自总量
 */
class StuffEstimationFragment : CoreBaseFragment() {
    private val objects = listOf("储罐火灾", "流淌火")
    // Each label is paired with the mixing fraction that calculate applies to the solution flow.
    private val ratios = listOf("6%型泡沫液" to 0.06, "3%型泡沫液" to 0.03)
    // The expansion ratio is kept as text because it is written straight into et_pb.
    private val foams = listOf("低倍数泡沫" to "6", "中倍数泡沫" to "50")

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.fragment_stuff_estimation

    override fun initView() {
        val root = requireView()
        // Each spinner's position indexes the matching list above, which is how calculate and the
        // listeners find values.
        root.spinner1.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, objects)
        root.spinner2.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, ratios.map { it.first })
        root.spinner3.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, foams.map { it.first })
        root.tv_lx.text = objects[0]
        root.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                root.tv_lx.text = objects[position]
                // 储罐按半径计算燃烧面积，流淌火直接输入面积
                root.ll_cgbj.visibility = if (position == 0) View.VISIBLE else View.GONE
                // For a tank, the area field is disabled because calculate fills it in from the
                // radius.
                root.et_rsmj.isEnabled = position != 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        root.spinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a foam type overwrites et_pb with its default ratio. calculate reads
                // et_pb, so a value the user edits after choosing is the one used.
                root.et_pb.setText(foams[position].second)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        root.rtv_clear.setOnClickListener {
            // Only user inputs are cleared here; et_pb and the spinner choices stay as they are.
            listOf(root.et_cgbj, root.et_rsmj, root.et_pmhhygjqd, root.et_pmmhgjqd, root.et_ygmhsj).forEach { it.setText("") }
            listOf(root.tv_hhyll, root.tv_pmll, root.tv_yyll, root.tv_sll, root.tv_hj_hhyll, root.tv_hj_pmll, root.tv_hj_yyll, root.tv_hj_sll)
                .forEach { it.text = "" }
        }
        root.rtv_jisuan.setOnClickListener { calculate(root) }
    }

    // Returns null and shows the tip when the text is blank, non-numeric, or not above zero;
    // otherwise it returns the value.
    private fun number(et: EditText, tip: String): Double? {
        val v = et.text.toString().toDoubleOrNull()
        if (v == null || v <= 0) EasyToast.DEFAULT.show(tip)
        return v?.takeIf { it > 0 }
    }

    private fun calculate(root: View) {
        // Each `?: return` stops at the first invalid field, so only one toast appears and no
        // labels change.
        val area = if (root.spinner1.selectedItemPosition == 0) {
            val r = number(root.et_cgbj, "请输入储罐半径") ?: return
            (Math.PI * r * r).also { root.et_rsmj.setText(format(it)) }
        } else {
            number(root.et_rsmj, "请输入燃烧面积") ?: return
        }
        val strength = number(root.et_pmhhygjqd, "请输入泡沫混合液供给强度") ?: return
        val expansion = number(root.et_pb, "请输入发泡倍数") ?: return
        val minutes = number(root.et_ygmhsj, "请输入预估灭火时间") ?: return
        // Reads the fraction from the second spinner's current position, for example 0.06 for the
        // first entry.
        val ratio = ratios[root.spinner2.selectedItemPosition].second
        // Worked example: area 100 and strength 0.1 give 10 L/s of solution. An expansion of 6
        // gives 60 L/s of foam. At 6%, that is 0.6 L/s of concentrate and 9.4 L/s of water.
        val mixed = area * strength
        val foam = mixed * expansion
        val concentrate = mixed * ratio
        val water = mixed - concentrate
        root.tv_hhyll.text = "${format(mixed)} L/s"
        root.tv_pmll.text = "${format(foam)} L/s"
        root.tv_yyll.text = "${format(concentrate)} L/s"
        root.tv_sll.text = "${format(water)} L/s"
        // 总量：流量 × 时间，折算为吨（泡沫为立方米）
        val total = { flow: Double -> format(flow * minutes * 60 / 1000) }
        root.tv_hj_hhyll.text = "${total(mixed)} t"
        root.tv_hj_pmll.text = "${total(foam)} m³"
        root.tv_hj_yyll.text = "${total(concentrate)} t"
        root.tv_hj_sll.text = "${total(water)} t"
    }
}
