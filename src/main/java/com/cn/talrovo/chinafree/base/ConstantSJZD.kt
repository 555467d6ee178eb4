/*
 * Serves lookup lists (code dictionaries, the organisation list and equipment types) as LazyData
 * entries on one shared view model, and offers two pickers that let the user choose from such
 * lists. Each LazyData is built from a loader that reports a success flag and data through a
 * callback. Code-based entries post their code to the dictionary endpoint through loadSjzd, while
 * CLLX answers at once from a fixed local list. The organisation tree is fetched, flattened
 * depth-first on the IO dispatcher, and handed back on the main thread.
 */
package com.cn.talrovo.chinafree.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.cn.talrovo.chinafree.entity.JGData
import com.cn.talrovo.chinafree.entity.LazyData
import com.cn.talrovo.chinafree.ui.ChooseDictTreeDialog
import com.cn.talrovo.chinafree.utils.CommonUtils
import com.haoge.easyandroid.easy.EasyLog
import com.lxj.xpopup.XPopup
import com.vincent.abcl.library_core.base.BaseViewModel
import com.vincent.abcl.library_core.entity.BaseJgxxBean
import com.vincent.abcl.library_core.entity.BaseQczblxBean
import com.vincent.abcl.library_core.entity.DictEntity
import com.vincent.abcl.library_core.entity.ITreeListItem
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.rxhttp.kt.request.ResultCallback

@SuppressLint("StaticFieldLeak")
object ConstantSJZD : BaseViewModel() {
    /**
     * Fixed vehicle-type entries answered without a network call; only the code and label
     * arguments are filled, the rest are empty strings or null.
     */
    private val localCllx = arrayListOf(
        DictEntity("", "", "", "21010000", "消防车", "", null),
        DictEntity("", "", "", "77150000", "推土机", "", null),
        DictEntity("", "", "", "21010414", "挖掘机", "", null),
        DictEntity("", "", "", "22050000", "橡皮艇", "", null)
    )

    val CLLX: LazyData<List<DictEntity>> = createSjzdLazyDataFromData(localCllx)

    val YXSZLX: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("YXSZLX")

    val xfsFzXs: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("XHSFZLB")

    val RYLB: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("RYLB")

    val ZHCS: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("ZHCS")

    val YWQK: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("YWQK")

    val YWRYBK: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("YWRYBK")

    val XB: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("XB")

    val GW: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("GW")

    val ZW: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("ZW")

    val JQFL: LazyData<List<DictEntity>> = createSjzdLazyDataFromCode("JQFL")

    /**
     * Passes the fetched list on unflattened, exactly as queryQczbLxList reports it.
     */
    val ZBLX: LazyData<List<BaseQczblxBean>> = LazyData {
        queryQczbLxList(it)
    }

    // Flattens the organisation tree off the main thread, then reports back on the main thread
    val JGDATA: LazyData<JGData> = LazyData { callback ->
        queryJgxxList { success, data ->
            viewModelScope.launch {
                // The list is filled inside the IO block and read only after that block returns,
                // so the main-thread callback sees the complete result.
                val list = arrayListOf<BaseJgxxBean>()
                withContext(Dispatchers.IO) {
                    data?.let {
                        // Visits children before their parent: for root A with children B (which
                        // has child D) and C, the order is D, B, C, A.
                        forEachJGXX(it) { bean ->
                            list.add(bean)
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    // The success flag passes through unchanged, so a successful call that returns
                    // an empty tree still delivers null data.
                    callback(success, if (list.isNotEmpty()) JGData(list) else null)
                }
            }
        }
    }

    /**
     * Reads the value of YWRYBK and YWQK from the caller's thread; whatever LazyData does on such
     * a read happens for these two entries here.
     */
    fun preload() {
        YWRYBK.value
        YWQK.value
    }

    /**
     * On failure the server code and message are dropped, and the callback receives false with
     * null.
     */
    private fun loadSjzd(result: (Boolean, List<DictEntity>?) -> Unit, code: String) {
        request(FreeApi.api().getSjzd(
            FreeApi.ApiPath.ZNZH_BASE_GETSJZD, createBody(
                hashMapOf("code" to code)
            )
        ), object : ResultCallback<List<DictEntity>?>() {
            override fun onSuccess(code: Int, data: List<DictEntity>?) {
                result(true, data)
            }

            override fun onFailed(code: Int, msg: String?) {
                result(false, null)
            }
        })
    }

    private fun createSjzdLazyDataFromCode(code: String): LazyData<List<DictEntity>> {
        return LazyData {
            loadSjzd(it, code)
        }
    }

    /**
     * Answers with success and the given list without any request.
     */
    private fun createSjzdLazyDataFromData(data: List<DictEntity>): LazyData<List<DictEntity>> {
        return LazyData { it(true, data) }
    }

    /**
     * isTree is sent as the string "true" or "false" under the key "istree".
     */
    private fun queryJgxxList(
        isTree: Boolean = true,
        result: (Boolean, List<BaseJgxxBean>?) -> Unit
    ) {
        request(
            FreeApi.api().getBaseJgxx(
                CommonUtils.createBody(
                    hashMapOf(
                        ("istree" to isTree.toString())
                    )
                )
            ),
            object : ResultCallback<List<BaseJgxxBean>?>() {
                override fun onSuccess(code: Int, data: List<BaseJgxxBean>?) {
                    result(true, data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    result(false, null)
                }
            })
    }

    private fun forEachJGXX(list: List<BaseJgxxBean>, action: (BaseJgxxBean) -> Unit) {
        list.forEach {
            if (!it.children.isNullOrEmpty()) {
                forEachJGXX(it.children, action)
            }
            action(it)
        }
    }

    /**
     * Uses the same children-first order as forEachJGXX.
     */
    private fun forEachZblx(list: List<BaseQczblxBean>, action: (BaseQczblxBean) -> Unit) {
        list.forEach {
            if (!it.children.isNullOrEmpty()) {
                forEachZblx(it.children, action)
            }
            action(it)
        }
    }

    /**
     * Unlike the other loaders, this one goes through RefreshTokenRequest, and it keeps the
     * disposable in mCompositeDisposable so that clearing that container also disposes the
     * request.
     */
    fun queryQczbLxList(result: (Boolean, List<BaseQczblxBean>?) -> Unit) {
        val disposable = RefreshTokenRequest.request(
            FreeApi.api().querZbqxlxList(),
            object : ResultCallback<List<BaseQczblxBean>?>() {
                override fun onSuccess(code: Int, data: List<BaseQczblxBean>?) {
                    result(true, data)
                }

                override fun onFailed(code: Int, msg: String?) {
                    EasyLog.DEFAULT.e("queryQczbLxList onFailed $code  $msg")
                    // On failure it logs the error and calls requestEnd(-1) before reporting false
                    // and null to the caller.
                    requestEnd(-1)
                    result(false, null)
                }
            }
        )
        mCompositeDisposable.add(disposable)
    }
}

/**
 * 数据字典转换
 */


fun List<DictEntity>.chooseByBottomList(
    context: Context,
    title: String,
    result: (item: DictEntity) -> Unit
) {
    // Labels keep the list's order, so the index the popup returns points straight back to the
    // matching DictEntity.
    val list = map {
        it.dict_value
    }
    XPopup.Builder(context)
        .asBottomList(title, list.toTypedArray()) { index, text ->
            result(this[index])
        }
        .show()
}

fun <T : ITreeListItem> List<T>.chooseByTree(
    fm: FragmentManager,
    rootParentKey: String? = null,
    result: (item: T) -> Unit
) {
    // The dialog tag includes the list's identity hash, so different list instances get different
    // tags, while the same instance always reuses one tag.
    ChooseDictTreeDialog<T>().also {
        it.data = this
        it.callback = result
        it.rootParentKey = rootParentKey
    }.show(fm, "ChooseDictTreeDialog${System.identityHashCode(this)}")
}
