/*
 * Shows a popup where the user picks people from a searchable, paged list fetched from the server,
 * and hands the picked list back through onChoose. The inner DataProvider sends a JSON query with
 * the page, size, the stored user's dept_id and the typed keyword. Results come back into the
 * adapter through onLoadData or onLoadDataFailed. checkedRyData is the shared selection state:
 * checkbox toggles add or remove entries by ryid, formatP marks fetched rows already in it, and
 * setNames shows it as one text line. Typing restarts the search at page 1, scrolling to the end
 * loads the next page, and detaching cancels pending requests.
 */
package com.cn.talrovo.chinafree.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.talrovo.chinafree.R
import com.google.gson.Gson
import com.haoge.easyandroid.easy.EasyLog
import com.haoge.easyandroid.easy.EasySharedPreferences
import com.haoge.easyandroid.easy.EasyToast
import com.lxj.xpopup.core.BasePopupView
import com.vincent.abcl.library_core.entity.OutPersonInfo
import com.vincent.abcl.library_core.entity.PersonnelBean
import com.vincent.abcl.library_core.entity.UserEntity
import com.vincent.abcl.library_core.http.FreeApi
import com.vincent.abcl.library_core.http.RefreshTokenRequest
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import per.goweii.rxhttp.kt.request.ResultCallback

class AddPersonalInCarPopupView(context: Context, checkedRyIds: List<OutPersonInfo>?) :
    BasePopupView(context) {

    //已选人员
    val checkedRyData = checkedRyIds.let { data ->
        ArrayList<OutPersonInfo>().apply {
            data?.let { addAll(it) }
        }
    }

    /**
     * Assigned in onCreate; while it is null, hideInput does nothing because closeKeybord returns
     * early.
     */
    private var inputView: EditText? = null

    private val dataProvider = DataProvider()

    /**
     * Joins every selected xm with 、, so the names A, B and C become "A、B、C"; the view is hidden
     * when nothing is selected.
     */
    private fun setNames() {
        if (checkedRyData.isEmpty()) {
            findViewById<TextView>(R.id.names).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.names).visibility = View.VISIBLE
        val sb = StringBuilder()
        checkedRyData.forEachIndexed { index, resultBean ->
            sb.append(resultBean.xm)
            if (index < checkedRyData.size - 1) {
                sb.append("、")
            }
        }

        findViewById<TextView>(R.id.names).text = sb.toString()
    }

    /**
     * Each row is one checkbox labelled with xm, and rows append through the load-more module.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<OutPersonInfo, BaseViewHolder>(R.layout.item_add_personal_in_car),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: OutPersonInfo) {
                val checkBox = holder.getView<CheckBox>(R.id.ret_txcl)
                checkBox.text = item.xm
                // The listener is replaced before isChecked is set, so a recycled checkbox updates
                // this row's item rather than the item it showed before.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isSelect = isChecked

                    if (isChecked) {
                        // The ryid check keeps a person from being added twice when the same row
                        // is checked again after a refresh.
                        if (checkedRyData.find { it.ryid == item.ryid } == null) {
                            checkedRyData.add(item)
                        }
                    } else {
                        checkedRyData.find { it.ryid == item.ryid }?.let {
                            checkedRyData.remove(it)
                        }
                    }
                    setNames()
                }
                // If the row's state changes here, the listener just set runs and writes the same
                // isSelect back, so the selection stays consistent.
                checkBox.isChecked = item.isSelect == true

            }

        }
    }

    /**
     * Clearing the disposables stops responses from reaching the adapter after the popup is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataProvider.cancel()
    }

    /**
     * Receives the live checkedRyData list when the sure button is tapped.
     */
    @JvmField var onChoose: ((checkedRyData: List<OutPersonInfo>) -> Unit)? = null
    fun setOnChoose(onChoose: (List<OutPersonInfo>) -> Unit) { this.onChoose = onChoose }
    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.car_list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last row gets 200 pixels of extra bottom space.
                if (parent.getChildAdapterPosition(view) == mAdapter.itemCount - 1) {
                    outRect.bottom = 200
                }
            }
        })

        inputView = findViewById(R.id.input_view)
        inputView?.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit starts a new page-1 search with the full current text.
            override fun afterTextChanged(s: Editable?) {
                dataProvider.startSearch(inputView!!.text.toString())
            }
        })
        inputView?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key only hides the keyboard, because the search already runs on each
                // text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput()
                    return true
                }
                return false
            }
        })
        findViewById<View>(R.id.root).setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't dismiss the popup
        findViewById<View>(R.id.content).setOnClickListener {
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            dataProvider.loadNextPageData()
        }
        // With this off, a first page too short to fill the list does not trigger a next-page load
        // on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        dataProvider.refreshData()

        findViewById<RadiusTextView>(R.id.sure).setOnClickListener {
            // The list is handed over before dismiss, and dismiss detaches the view, which cancels
            // any request still pending.
            onChoose?.invoke(checkedRyData)
            dismiss()
        }
        setNames()
    }

    /**
     * A fetched person is pre-checked when its id matches the ryid of an entry already in
     * checkedRyData.
     */
    private fun formatP(p: PersonnelBean): OutPersonInfo {
        val isSelect = checkedRyData.find { it.ryid == p.id } != null
        return OutPersonInfo.newInstance(p).apply {
            this.isSelect = isSelect
        }
    }

    /**
     * Page 1 replaces the rows, and any later page is appended, each mapped through formatP.
     */
    fun onLoadData(data: List<PersonnelBean>, currentPage: Int) {
        if (currentPage == 1) {
            mAdapter.setList(data.map {
                formatP(it)
            })
        } else {
            mAdapter.addData(data.map {
                formatP(it)
            })
        }
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    fun onLoadDataFailed(t: String?) {
        // It completes the load-more rather than ending it, so a later scroll can retry.
        mAdapter.loadMoreModule.loadMoreComplete()
        EasyToast.DEFAULT.show(t)
    }

    override fun getPopupLayoutId(): Int {
        return R.layout._xpopup_add_personal_in_car
    }

    fun hideInput() {
        closeKeybord(inputView, context)
    }

    /**
     * Returns without effect when the context or field is null, or when the system service is not
     * an InputMethodManager.
     */
    fun closeKeybord(mEditText: EditText?, mContext: Context?) {
        mContext ?: return
        mEditText ?: return
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * Holds the paging cursor and keyword, and owns the disposables of every request it starts.
     */
    inner class DataProvider {
        private var page = 1
        private var searchText = ""

        private val mCompositeDisposable by lazy {
            CompositeDisposable()
        }

        fun cancel() {
            mCompositeDisposable.clear()
        }

        /**
         * Read once, when the popup and its provider are created, and supplies dept_id to every
         * query.
         */
        private val userEntity = EasySharedPreferences.load(UserEntity::class.java)

        /**
         * Clearing first drops requests for older keywords, so their results cannot overwrite the
         * newer search.
         */
        fun startSearch(text: String) {
            page = 1
            searchText = text
            mCompositeDisposable.clear()
            getData(page)
        }

        /**
         * Reloads page 1 with the current searchText, which is empty until the user types.
         */
        fun refreshData() {
            page = 1
            getData(page)
        }

        fun loadNextPageData() {
            // The page is advanced before the request and is rolled back if the request fails.
            page++
            getData(page)
        }

        private fun getData(page: Int) {
            queryPersonnel(page)
        }

        /**
         * current is the 1-based page number, and each request asks for size rows, 100 by default.
         */
        fun queryPersonnel(current: Int = 1, size: Int = 100) {
            RefreshTokenRequest.request(FreeApi.api().queryPerson(createBody(HashMap<String, Any?>().apply {
                put("current", current)
                put("size", size)
                put("deptId", userEntity.dept_id)
                put("keyword", searchText)
            })), object : ResultCallback<List<PersonnelBean>>() {
                override fun onSuccess(code: Int, data: List<PersonnelBean>?) {
                    // An empty page 1 clears the list; an empty page of any number ends load-more.
                    if (data.isNullOrEmpty()) {
                        if (current == 1) {
                            mAdapter.setList(null)
                        }
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        onLoadData(data, current)
                    }
                }

                override fun onFailed(code: Int, error: String?) {
                    EasyLog.e("queryPersonnel onFailed $error")

                    // Rolls back the advance made by loadNextPageData, so after a failed page 3
                    // the next scroll asks for page 3 again.
                    if (current > 1) {
                        this@DataProvider.page = current - 1
                    }
                    onLoadDataFailed(error)
                }
            }).let {
                mCompositeDisposable.add(it)
            }
        }

        /**
         * Gson turns the map into a JSON object body with the current, size, deptId and keyword
         * fields.
         */
        fun createBody(data: Any): RequestBody {
            return RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(data))
        }

    }
}
