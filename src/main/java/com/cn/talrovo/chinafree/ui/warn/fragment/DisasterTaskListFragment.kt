/*
 * Shows the task instructions of one case in a paged, pull-to-refresh list, with a spinner that
 * filters by status and shows a count for each status. onCreate reads the case id from the
 * arguments. initView wires up the spinner, the list, refresh and load-more. initData creates the
 * view model, queries the case record and observes what comes back. The case observer builds the
 * summary text and fills the list, and the request-end observer stops the loading indicators. A
 * bus subscription keeps row statuses current, and onRefreshData restarts the whole load from the
 * case query.
 */
package com.cn.talrovo.chinafree.ui.warn.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.base.Constant
import com.cn.talrovo.chinafree.event.TaskEvent
import com.cn.talrovo.chinafree.ui.warn.CaseDetailsViewModel
import com.cn.talrovo.chinafree.widget.EmptyView
import com.vincent.abcl.library_core.base.CoreBaseFragment
import com.vincent.abcl.library_core.entity.CJXXData
import com.vincent.abcl.library_core.entity.TaskInstruction
import com.vincent.abcl.librarybase.event.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 自定义： 救灾减灾工作指令清单
 */
class DisasterTaskListFragment : CoreBaseFragment() {

  /**
   * Created lazily on first use in initView; it holds this fragment so rows can read mCJXXData,
   * zqInfo and cjId.
   */
  private val mItemAdapter by lazy {
    TaskItemAdapter(this, R.layout.adapter_task_instruction)
  }

  private lateinit var policeId: String
  lateinit var cjId: String
  lateinit var viewModel: CaseDetailsViewModel
  /**
   * Last page loaded; refresh and filter changes reset it to 1, and load-more increments it only
   * after a response arrives.
   */
  private var page = 1
  lateinit var mCJXXData: CJXXData
  /**
   * Case summary built in the mCjXxData observer and passed to the details screen as "details".
   */
  lateinit var zqInfo: String

  companion object {
    /**
     * The bundle keys "PoliceId" and "cjId" must match the ones read in onCreate.
     */
    fun newInstance(zqid: String, cjId: String): DisasterTaskListFragment {
      val fragment = DisasterTaskListFragment()
      fragment.arguments = Bundle().also {
        it.putString("PoliceId", zqid)
        it.putString("cjId", cjId)
      }
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing arguments fall back to an empty string, so the lateinit fields are set before
    // initView and initData run.
    policeId = arguments?.getString("PoliceId") ?: ""
    cjId = arguments?.getString("cjId") ?: ""
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.fragment_disaster_task_list
  }

  override fun initView() {
    // Labels without counts; setSpinnerAdapter replaces this adapter with counted labels once task
    // data arrives.
    val data = mutableListOf<String>().also {
      it.add("全部任务")
      it.add("未开始")
      it.add("进行中")
      it.add("已完成")
    }
    val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_spinner, data).apply {
      setDropDownViewResource(R.layout.item_simple_spinner)
    }
    requireView().findViewById<Spinner>(R.id.spinner_type).adapter = spinnerAdapter
    requireView().findViewById<RecyclerView>(R.id.rv_list).run {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = mItemAdapter
    }
    mItemAdapter.setEmptyView(EmptyView(requireContext()))
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).run {
      setColorSchemeColors(Color.rgb(47, 223, 189))
      setOnRefreshListener({
        // Pull-to-refresh always requests filter index 0, whatever the spinner shows, and recounts
        // from that result; an empty result clears the list and shows the empty view.
        page = 1
        viewModel.getTaskList(0, cjId, page, {
          if (it.isEmpty()) {
            mItemAdapter.setEmptyView(EmptyView(requireContext()))
            mItemAdapter.setNewData(null)
          } else {
            mItemAdapter.setNewData(it.toMutableList())
          }
          setSpinnerAdapter(it)
        })
      })
    }
    mItemAdapter.loadMoreModule?.run {
      // Keeps load-more from firing when the first page does not fill the screen.
      isEnableLoadMoreIfNotFullPage = false
    }
    mItemAdapter.loadMoreModule?.run {
      setOnLoadMoreListener({
        // The page is advanced once the request returns. An empty result calls loadMoreEnd, which stops
        // further paging, and the counts then cover all rows loaded so far.
        viewModel.getTaskList(selectIndex, cjId, page + 1, {
          page += 1
          if (!it.isNullOrEmpty()) {
            mItemAdapter.addData(it)
            mItemAdapter.loadMoreModule?.loadMoreComplete()
          } else {
            mItemAdapter.loadMoreModule?.loadMoreEnd()
          }
          setSpinnerAdapter(mItemAdapter.data)
        })
      })
    }
  }

  override fun initData() {
    super.initData()
    // The view model is created here, after initView has set listeners that use it, so those
    // listeners only work once this has run; onRefreshData checks for the same thing.
    viewModel = CaseDetailsViewModel()
    viewModel.queryZqxx(cjId)
    // Every end-of-request signal stops the refresh indicator; a second value of -1 marks the
    // pending load-more as failed so it can be retried.
    viewModel.mRequestEnd.observe(viewLifecycleOwner, Observer {
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing = false
      if (it.second == -1) {
        mItemAdapter.loadMoreModule?.loadMoreFail()
      }
    })
    viewModel.mCjXxData.observe(viewLifecycleOwner, Observer {
      // Only the first record is used, so an empty list here would throw.
      val data = it[0]
      mCJXXData = data
      // Empty, null or zero fields are left out of the summary: rybks 0 and rsmj 0 add nothing,
      // while rslc "3" adds floor 3 as the burning floor. The text always ends with the current
      // user's department name.
      zqInfo = StringBuilder().run {
        this.append(data.bjsj).append('，')
          .append(if (data.bjfsdm.isNullOrEmpty()) "" else Constant.BJFS[data.bjfsdm]).append(if (data.bjr.isNullOrEmpty()) "" else data.bjr)
          .append("称：").append('在').append(data.sfdz).append("发生")
          .append(if (data.ajlx.isEmpty()) "" else Constant.JQLX[data.ajlx]).append('，')
          .append(if (data.jzjglxdm.isEmpty()) "" else "建筑结构为" + Constant.JZJG[data.jzjglxdm] + "，")
          .append(if (data.czdxmc.isNullOrEmpty()) "" else "处置对象为" + data.czdxmc + "，")
          .append(if (data.rybks > 0) "人员被困数" + data.rybks + "人，" else "").append(' ')
          .append(if (data.rslc.isNullOrEmpty() || data.rslc == "0") "" else "燃烧楼层为" + data.rslc + "楼，")
          .append(if (data.rsmj > 0) "燃烧面积为" + data.rsmj + "㎡，" else "")
          .append(if (data.ywqkbh.isNotEmpty()) "现场" + Constant.YWQK[data.ywqkbh] + "，" else "")
          .append("主管机构为").append(viewModel.userEntity.dept_name).append('。').toString()
      }
      // A null task list means the record came without tasks, so they are fetched for data.id with
      // filter 0. A non-empty list is shown directly. An empty one only resets the counts to zero
      // and leaves the list as it was.
      if (data.taskInstructionList == null) {
        viewModel.getTaskList(0, data.id, page, {
          // In the fetch path the list is replaced only for a non-empty result, but the counts are
          // updated either way.
          if (!it.isNullOrEmpty()) {
            mItemAdapter.setNewData(it.toMutableList())
          }
          setSpinnerAdapter(it.toMutableList())
        })
      } else if (data.taskInstructionList.isNotEmpty()) {
        mItemAdapter.setNewData(data.taskInstructionList.toMutableList())
        setSpinnerAdapter(data.taskInstructionList.toMutableList())
      } else {
        setSpinnerAdapter(data.taskInstructionList.toMutableList())
      }
    })
    // TaskEvent status changes update the matching row in place. Only the first row with that id
    // is changed, and setData rebinds it. The subscription is handed to viewModel.add.
    val dis = RxBus.toObservable(TaskEvent::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer {
        mItemAdapter.data.forEachIndexed { index, task ->
          if (it.id == task.id) {
            task.status = it.status
            mItemAdapter.setData(index, task)
            return@Consumer
          }
        }
      })
    viewModel.add(dis)
  }

  /**
   * Re-queries the case record, which reloads the tasks through the mCjXxData observer.
   */
  fun onRefreshData() {
    if (this::viewModel.isInitialized) {
      viewModel.queryZqxx(cjId)
    } else {
      // viewModel is created in initData; retry shortly
      Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(Consumer<Long> { viewModel.queryZqxx(cjId) })
    }
  }

  /**
   * Shared by every listener that setSpinnerAdapter installs, so only the very first selection
   * callback on the spinner is absorbed.
   */
  private var isFirst = false
  private var selectIndex = 0
  /**
   * Rebuilds the spinner with a count per status and installs a new selection listener on each
   * call. Status 1 counts as not started, 2 as in progress and any other value as finished. For
   * example, statuses 1, 1, 2, 3 give a total of 4 and counts of 2, 1 and 1. A null list gives all
   * zeros.
   */
  private fun setSpinnerAdapter(list: List<TaskInstruction>?) {
    val data = mutableListOf<String>()
    var total = 0
    var unStart = 0
    var processing = 0
    var finished = 0
    list?.run {
      total = this.size
      this.forEachIndexed { index, task ->
        when {
          this[index]?.status == 1 -> {
            unStart += 1
          }
          this[index]?.status == 2 -> {
            processing += 1
          }
          else -> {
            finished += 1
          }
        }
      }
    }
    data.add("全部任务（$total）")
    data.add("未开始（$unStart）")
    data.add("进行中（$processing）")
    data.add("已完成（$finished）")
    val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_spinner, data).apply {
      setDropDownViewResource(R.layout.item_simple_spinner)
    }
    requireView().findViewById<Spinner>(R.id.spinner_type).adapter = spinnerAdapter
    requireView().findViewById<Spinner>(R.id.spinner_type).onItemSelectedListener =
      object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long
        ) {
          // The first callback only records the position. Later ones reload page 1 for the chosen
          // filter when it differs from selectIndex: going from 0 to 2 fetches filter 2 and sets
          // selectIndex to 2, and picking 2 again does nothing. Counts are not recalculated here.
          isFirst = if (!isFirst) {
            selectIndex = position
            true
          } else {
            if (position != selectIndex) {
              page = 1
              viewModel.getTaskList(position, cjId, page, {
                if (it.isEmpty()) {
                  mItemAdapter.setEmptyView(EmptyView(requireContext()))
                  mItemAdapter.setNewData(null)
                } else {
                  mItemAdapter.setNewData(it.toMutableList())
                }
              })
              selectIndex = position
            }
            true
          }
        }
      }
  }
}
