/*
 * A map screen that either shows one given location or lets the user pick one. It picks by moving
 * the map, where the map view reports each position, or by choosing a point-of-interest search
 * result. Launch extras are read in initParam, and onCreate uses them to choose between viewing
 * and picking. That choice then shapes the title bar and the map setup. Pressing confirm runs
 * alertTips, which either asks to give up when nothing is picked, updates the case's location
 * through the view model before returning, or returns the picked point, address and geocode data
 * at once.
 */
package com.cn.talrovo.chinafree.ui.warn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.title.TitleBarView;
import com.cn.talrovo.chinafree.R;
import com.cn.talrovo.chinafree.widget.LocationCasePopupView;
import com.cn.talrovo.chinafree.widget.PoiSearchPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.vincent.abcl.library_core.base.CoreBaseActivity;
import com.vincent.abcl.library_core.base.IDisposable;
import com.vincent.abcl.library_map.location.MyMapView;
import com.vincent.abcl.library_map.utils.Converter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocationCaseActivity extends CoreBaseActivity implements IDisposable, PoiSearch.OnPoiSearchListener {

    private LatLng point;
    private String address;
    /*是否是修改现场位置*/
    private boolean isChooseLocation;
    private String ajlxValue;
    private String cfZqxxId;
    /**
     * Read from the "index" extra. It is 0 when the extra is absent and 1001 from the point-based
     * result launcher, and any non-zero value switches the screen into picking mode.
     */
    private int position;
    private MyMapView mapView;
    private CaseDetailsViewModel viewModel;
    /**
     * The latest picked coordinate, set by the map listener or by a search pick. It stays null
     * until then, which alertTips treats as nothing chosen.
     */
    private LatLonPoint latLonPoint;
    private String chooseAddress = "";
    private RadiusLinearLayout rrl_search;
    private String keyWord;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private TitleBarView titleBar;
    private RegeocodeAddress allBean;
    private String type;
    private int resoursCaseId;

    /**
     * When both case values are present, onCreate opens this launch in picking mode for that case.
     */
    public static void startLocationActivity(Activity activity, LatLng point, String address, String ajlxValue, String cfZqxxId, int pos) {
        Intent intent = new Intent(activity, LocationCaseActivity.class);
        intent.putExtra("point", point).putExtra("address", address)
                .putExtra("ajlxValue", ajlxValue).putExtra("cfZqxxId", cfZqxxId)
                .putExtra("index", pos);
        activity.startActivity(intent);
    }

    /**
     * Index 1001 forces picking mode. A point with non-zero coordinates is also marked and
     * centred.
     */
    public static void startLocationActivityForResult(Activity activity, LatLng point, String address, int requestCode) {
        Intent intent = new Intent(activity, LocationCaseActivity.class);
        intent.putExtra("point", point).putExtra("address", address).putExtra("index", 1001);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No point is sent, so picking mode follows from the null point. A non-null type hides the
     * back button.
     */
    public static void startLocationActivityForResult(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, LocationCaseActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * These fields must be filled before onCreate reaches its mode checks, because those checks
     * read them.
     */
    @Override
    public void initParam() {
        super.initParam();
        point = getIntent().getParcelableExtra("point");
        address = getIntent().getStringExtra("address");
        ajlxValue = getIntent().getStringExtra("ajlxValue");
        cfZqxxId = getIntent().getStringExtra("cfZqxxId");
        position = getIntent().getIntExtra("index", 0);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map_location;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new CaseDetailsViewModel();
        // Picking mode applies when editing a case's location or when no point was given to show.
        if (ajlxValue != null && cfZqxxId != null) {
            isChooseLocation = true;
        } else {
            isChooseLocation = point == null;
        }
        // Runs after isChooseLocation is known, because the title's buttons depend on it. It also
        // runs before the map listener, which writes to titleBar, is registered.
        initTitleView();
        mapView = findViewById(R.id.map_view);
        View iv_image = findViewById(R.id.iv_image);
        mapView.initMap(savedInstanceState, getLifecycle());
        if (isChooseLocation || position != 0) {
            iv_image.setVisibility(View.VISIBLE);
            mapView.openLocation(true)
                    .setOperatePosListener((addressName, point, allBean) -> {
                        titleBar.setTitleSubText(addressName);
                        this.latLonPoint = point;
                        if (allBean != null) {
                            chooseAddress = addressName;
                        } else {
                            chooseAddress = "";
                        }
                        this.allBean = allBean;
                    })
                    .moveCamera().operatePos(true);
            if (position == 1001) {
                if (this.point != null && this.point.latitude != 0 && this.point.longitude != 0) {
                    mapView.addMarkersToMap(this.point).moveCamera(this.point);
                }
            }
        } else {
            // In view-only mode the given point is marked and iv_image is hidden.
            mapView.addMarkersToMap(point).moveCamera(point);
            iv_image.setVisibility(View.GONE);
        }
        if (isChooseLocation && ajlxValue != null) {
            // When a case is being edited, its current point is also marked with the fire2 icon.
            resoursCaseId = R.drawable.fire2;
            mapView.addMarkersToMap(point, resoursCaseId).moveCamera(point);
        }

    }


    @Override
    public void initView() {

    }


    private void alertTips() {
        if (latLonPoint == null) {
            // With nothing picked, answering "是" returns RESULT_OK with no data and closes the
            // screen.
            new XPopup.Builder(LocationCaseActivity.this).asConfirm("提醒", "您还未选取位置，是否确认放弃选择", "否", "是", () -> {
                setResult(RESULT_OK);
                finish();
            }, () -> {
            }, false).show();
        } else if (ajlxValue != null && cfZqxxId != null) {
            // The picked point goes through Converter.toWGS84Point before it is shown in the case
            // popup.
            LatLonPoint point = Converter.INSTANCE.toWGS84Point(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            new XPopup.Builder(LocationCaseActivity.this)
                    .asCustom(new LocationCasePopupView(LocationCaseActivity.this, new LatLng(point.getLatitude(), point.getLongitude()), chooseAddress, (jd, wd, address) -> {
                        // The popup hands back longitude as jd and latitude as wd, both strings.
                        // The activity returns its result only inside updateLocal's completion
                        // callback, so it closes after the update finishes.
                        double lon = Double.parseDouble(jd);
                        double lat = Double.parseDouble(wd);
                        if (cfZqxxId != null && ajlxValue != null) {
                            chooseAddress = address;
                            viewModel.updateLocal(cfZqxxId, lat, lon, address, () -> {
                                setResult();
                                finish();
                                return null;
                            });
                        }
                        return null;
                    }))
                    .show();
        } else {
            // In plain picking mode the result is returned at once, and setResult() also finishes
            // the activity.
            setResult();
        }
    }

    private void uploadLocationToCase() {
        LatLonPoint lng = Converter.INSTANCE.toWGS84Point(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        viewModel.updateLocal(cfZqxxId, lng.getLatitude(), lng.getLongitude(), chooseAddress, () -> null);
    }

    private void setResult() {
        Intent intent = new Intent();
        // The array holds latitude then longitude and stays {0,0} when nothing was picked. The -1
        // passed below equals RESULT_OK.
        double[] point = new double[2];
        if (latLonPoint != null) {
            point[0] = latLonPoint.getLatitude();
            point[1] = latLonPoint.getLongitude();
        }
        intent.putExtra("point", point);
        intent.putExtra("address", chooseAddress);
        intent.putExtra("allBean", allBean);
        setResult(-1, intent);
        finish();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                ArrayList<PoiItem> poiItems = poiResult.getPois();
                if (poiItems != null) {
                    int size = poiItems.size();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void initTitleView() {
        titleBar = findViewById(R.id.titleBar_headFastLib);
        titleBar.setTitleMainTextMarquee(true);
        titleBar.setTitleMainTextColor(getResources().getColor(R.color.white));
        titleBar.setRightTextColor(getResources().getColor(R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.main_color));
        // Back returns RESULT_OK with no data, while confirm adds the point, address and allBean.
        titleBar.setLeftTextDrawable(R.mipmap.ic_back).setOnLeftTextClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        if (isChooseLocation || position != 0) {
            titleBar.setTitleMainText("选取地址").setRightText("确定").setTitleSubTextSize(10).setOnRightTextClickListener(v -> alertTips());
        } else {
            titleBar.setTitleMainText(TextUtils.isEmpty(address) ? "无详细地址" : address);
        }
        if (type != null) {
            titleBar.setLeftVisible(false);
        }
        rrl_search = findViewById(com.galsafen.imlibrary.R.id.rrl_search);
        rrl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchAddressDialog();
            }
        });
    }


    private void doSearchQueryKey() {
        // Searches keyWord with an empty type and city, asking for the first page of 20 results.
        // The search runs asynchronously, and results arrive in onPoiSearched.
        query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        poiSearch = new PoiSearch(LocationCaseActivity.this, query);
        poiSearch.setOnPoiSearchListener(LocationCaseActivity.this);
        poiSearch.searchPOIAsyn();
    }

    private void showSearchAddressDialog() {
        new XPopup.Builder(LocationCaseActivity.this)
                .maxHeight((int) (XPopupUtils.getScreenHeight(this) * 0.8f))
                .maxWidth((int) (XPopupUtils.getWindowWidth(this) * 0.9f))
                .asCustom(new PoiSearchPopupView(LocationCaseActivity.this, new Function1<PoiItem, Unit>() {
                    @Override
                    public Unit invoke(PoiItem poiItem) {
                        // A search pick joins province, city, district and title with no
                        // separators, then sets the point and moves the camera. allBean keeps
                        // whatever the map listener stored last.
                        chooseAddress = poiItem.getProvinceName()
                                + poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle();
                        latLonPoint = poiItem.getLatLonPoint();
                        titleBar.setTitleSubText(TextUtils.isEmpty(chooseAddress) ? "无详细地址" : chooseAddress);
                        mapView.moveCamera(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        return null;
                    }
                })).show();
    }


}
