/*
 * A popup lists vehicles or personnel, fetched page by page from the server, and narrows the list
 * as the user types in a search box. The inner DataProvider keeps the page number, the search text
 * and the pending requests. Its callbacks feed results back through onLoadData or onLoadDataFailed
 * into the adapter. onCreate wires the views and loads page 1, and onDetachedFromWindow disposes
 * whatever is still pending. Tapping a row passes it to onChoose and closes the popup, unless
 * checkAble rejects it.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.cn.talrovo.chinafree.utils.StringUtils
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.entity.EquipmentVehicleBean
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.ProviderMultiEntity
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import per.goweii.rxhttp.kt.request.ResultCallback

/**
 * T must match the entity that type loads: TYPE_CAR yields EquipmentVehicleBean rows and any other
 * value yields PersonnelBean rows. Rows are cast to T without a check.
 */
class ChooseCarPopupView<T : ProviderMultiEntity>(
    context: Context,
    val deptId: String?,
    val type: Int
) : BasePopupView(context) {
    companion object {
        const val TYPE_CAR = 0
        const val TYPE_PERSONAL = 1
    }

    /**
     * Called with the tapped row just before the popup dismisses itself; rows that checkAble
     * rejects never reach it.
     */
    @JvmField var onChoose: ((T) -> Unit)? = null
    fun setOnChoose(onChoose: (T) -> Unit) { this.onChoose = onChoose }
    /**
     * A null checkAble makes every row selectable. A false result greys the row and makes a tap
     * show a toast instead of choosing it.
     */
    var checkAble: ((T) -> Boolean)? = null
    private val dataProvider = DataProvider(deptId, type)
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<ProviderMultiEntity, BaseViewHolder>(R.layout.item_car_num),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
                // Evaluated on each bind, so the colour and the click handler below reflect
                // checkAble at bind time.
                val checkAble = checkAble?.invoke(item as T) ?: true
                holder.getView<RadiusLinearLayout>(R.id.car_num_root).delegate.setBackgroundColor(
                    if (checkAble) Color.WHITE else 0xffe8e8e8.toInt()
                )
                // A vehicle row shows cljc, then cphm in parentheses (a fixed fallback when cphm
                // is null), three spaces and clzzztmc.
                val isEquipmentVehicle = item is EquipmentVehicleBean
                if (isEquipmentVehicle) {
                    val vehicleBean = item as EquipmentVehicleBean
                    holder.setText(
                        R.id.ret_txcl,
                        StringUtils.getNoNullString(vehicleBean.cljc) +
                                "(" +
                                StringUtils.getNoNullString(
                                    vehicleBean.cphm,
                                    "未知车牌号码"
                                ) +
                                ")" +
                                "   " +
                                vehicleBean.clzzztmc
                    )
                }
                // A personnel row shows xm, or, when xm is empty, a fixed fallback that embeds
                // yddh.
                if (item is PersonnelBean) {
                    val itemPersonnel = item
                    holder.setText(
                        R.id.ret_txcl,
                        if (StringUtils.isEmpty(itemPersonnel.xm)) "未知人员姓名（${itemPersonnel.yddh}）" else itemPersonnel.xm
                    )
                }
                // Re-set on every bind, so the listener captures that bind's checkAble and item.
                holder.getView<View>(R.id.car_num_root).setOnClickListener {
                    EasyLog.DEFAULT.e("item click")
                    if (checkAble) {
                        onChoose?.invoke(item as T)
                        dismiss()
                    } else {
                        // Any row that is not a vehicle gets the personnel label in the rejection
                        // toast.
                        val type = if (isEquipmentVehicle) {
                            "车辆"
                        } else {
                            "人员"
                        }
                        EasyToast.DEFAULT.show("不能选择当前" + type)
                    }
                }
            }
        }
    }
    private var inputView: EditText? = null


    /**
     * Disposes pending requests so that no callback reaches the adapter once the popup leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataProvider.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.car_list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        inputView = findViewById(R.id.searchView)
        inputView?.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the box, restarts from page 1 with the full current
            // text.
            override fun afterTextChanged(s: Editable?) {
                dataProvider.startSearch(inputView!!.text.toString())
            }
        })
        // The search key only hides the keyboard; the text watcher has already started the query.
        // Returning true consumes the action.
        inputView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInput()
                true
            } else {
                false
            }
        }

        // Taps on the backdrop dismiss the popup; the content panel swallows its own taps so they
        // never reach the backdrop.
        findViewById<View>(R.id.root).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.content).setOnClickListener {
            //no nothing
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            dataProvider.loadNextPageData()
        }
        // Stops load-more from firing on its own when the first page does not fill the list.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        dataProvider.refreshData()
    }

    /**
     * Page 1 replaces the rows and later pages append them. loadMoreComplete clears the loading
     * state so the next scroll to the end can load again.
     */
    fun onLoadData(data: List<T>, page: Int) {
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Also clears the loading state, so a failed page can be retried by scrolling. The personnel
     * query passes an empty message here.
     */
    fun onLoadDataFailed(msg: String?) {
        mAdapter.loadMoreModule.loadMoreComplete()
        EasyToast.DEFAULT.show(msg)
    }

    fun hideInput() {
        closeKeybord(inputView, context)
    }

    fun closeKeybord(mEditText: EditText?, mContext: Context?) {
        if (mContext != null && mEditText != null) {
            val imm: InputMethodManager? =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(mEditText.windowToken, 0)
        }
    }

    override fun getPopupLayoutId(): Int = R.layout._xpopup_choose_car

    /**
     * Only one page counter and one search text exist, so a search, a refresh and a load-more all
     * share and reset the same paging state.
     */
    private inner class DataProvider(val deptId: String?, val type: Int) {
        private var page = 1
        private var searchText: String = ""


        private val mCompositeDisposable = CompositeDisposable()
        private val userEntity: UserEntity = EasySharedPreferences.load(
            UserEntity::class.java
        )

        fun cancel() {
            mCompositeDisposable.clear()
        }

        /**
         * Unlike refreshData, this disposes the earlier requests first, so a result for older text
         * cannot be applied after the new query starts.
         */
        fun startSearch(text: String) {
            page = 1
            this.searchText = text
            mCompositeDisposable.clear()
            getData(page)
        }

        fun refreshData() {
            page = 1
            getData(page)
        }

        /**
         * The counter advances before the request. If the request fails, onFailed steps it back: a
         * failed page 3 leaves page at 2, so the next load-more asks for 3 again.
         */
        fun loadNextPageData() {
            page++
            getData(page)
        }

        private fun getData(current: Int) {
            if (type == TYPE_CAR) {
                queryEquipmentVehicle(current)
            } else {
                queryPersonnel(current)
            }
        }

        /**
         * 查询车辆
         */
        private fun queryEquipmentVehicle(current: Int = 1, size: Int = 100) {
            EasyLog.DEFAULT.e("current = $current  size = $size    deptId = $deptId     searchText = $searchText  ")
            // The vehicle query sends the keyword and isall but not deptId, and asks for 100 rows
            // per page.
            val disposable = RefreshTokenRequest.request(
                FreeApi.api().queryEquipmentVehicle(
                    createBody(
                        hashMapOf(
                            "current" to current,
                            "size" to size,
                            "isall" to "true",
                            "keyword" to searchText
                        )
                    )
                ),
                object : ResultCallback<List<EquipmentVehicleBean>>() {
                    override fun onSuccess(code: Int, data: List<EquipmentVehicleBean>?) {
                        // A null or empty page is reported through onLoadDataFailed. An empty
                        // first page clears the rows of the search before; a later one keeps them.
                        if (data.isNullOrEmpty()) {
                            if (current == 1) mAdapter.setList(null)
                            onLoadDataFailed("未查询到相应数据信息")
                            // Marks the list as fully loaded, so scrolling stops requesting
                            // further pages until a new search or refresh.
                            if (current > 1) mAdapter.loadMoreModule.loadMoreEnd()
                            return
                        }
                        onLoadData(data as List<T>, current)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        EasyLog.DEFAULT.e("queryEquipmentVehicle onFailed $msg")
                        if (current > 1) page = current - 1
                        onLoadDataFailed(msg)
                    }
                }
            )
            mCompositeDisposable.add(disposable)

        }

        /**
         * 查询机构人员
         */
        fun queryPersonnel(current: Int = 1, size: Int = 100) {
            // A null deptId is sent as an empty string; each request asks for 100 rows.
            val disposable = RefreshTokenRequest.request(
                FreeApi.api().queryPerson(
                    createBody(
                        hashMapOf(
                            "current" to current,
                            "size" to size,
                            "deptId" to (deptId ?: ""),
                            "keyword" to searchText
                        )
                    )
                ),
                object : ResultCallback<List<PersonnelBean>>() {
                    override fun onSuccess(code: Int, data: List<PersonnelBean>?) {
                        // Same empty-page handling as the vehicle query, but without a message
                        // text.
                        if (data.isNullOrEmpty()) {
                            if (current == 1) mAdapter.setList(null)
                            onLoadDataFailed("")
                            if (current > 1) mAdapter.loadMoreModule.loadMoreEnd()
                            return
                        }
                        onLoadData(data as List<T>, current)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        EasyLog.DEFAULT.e("queryPersonnel onFailed $msg")
                        if (current > 1) page = current - 1
                        onLoadDataFailed(msg)
                    }
                }
            )
            mCompositeDisposable.add(disposable)
        }

        /**
         * 创建请求body
         */
        fun createBody(data: Any): RequestBody {
            val JSON = "application/json".toMediaTypeOrNull()
            val string = Gson().toJson(data)
            return RequestBody.create(JSON, string)
        }
    }
}
