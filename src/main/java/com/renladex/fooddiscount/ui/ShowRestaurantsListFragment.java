/*
 * Drives the nearby-restaurant tab over three views: the permission explanation, the refreshable
 * list area, and inside it either the result list or a no-data view. A permission check leads to a
 * location lookup, the location to a search request, and the response or any failure to
 * showRestaurants, the single place that ends refreshing and picks between the list and no-data.
 * initData, onResume, pull-to-refresh and a granted permission all re-enter at
 * checkPermissionAndLoad or loadRestaurants.
 */
package com.renladex.fooddiscount.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.adapter.RestaurantsListAdapter;
import com.renladex.fooddiscount.base.BaseFragment;
import com.renladex.fooddiscount.bean.RestuarantsDataBean;
import com.renladex.fooddiscount.http.api.PlaceSearchApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.util.widget.PullToRefreshLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <pre>
 *     desc   : 附近餐厅
 * </pre>
 * Explains the location permission until it is granted, then lists the restaurants around the
 * device's location, nearest first.
 */
public class ShowRestaurantsListFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions and echoed back in the permission results.
     */
    private static final int REQUEST_LOCATION = 100;
    /**
     * hasPermissions requires both entries, so granting only one still counts as not granted.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    // Tried in this order for a last known location.
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER,
    };

    @BindView(R.id.layout_permission)
    LinearLayout layoutPermission;

    @BindView(R.id.layout_list_refresh)
    PullToRefreshLayout layoutRefresh;

    @BindView(R.id.layout_list_null)
    RelativeLayout llNoDataLayout;

    @BindView(R.id.ll_success_layout)
    LinearLayout llSuccessLayout;

    @BindView(R.id.list_search)
    ListView listSearch;

    @BindView(R.id.btn_agree_permission)
    TextView btnAgreePermission;

    /**
     * Created in initView and reused across loads; setData swaps its rows.
     */
    private RestaurantsListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_showlist;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter = new RestaurantsListAdapter(mContext);
        // Rows only pass on non-empty numbers and urls, as the adapter hides empty buttons.
        mAdapter.setItemClickListener(new RestaurantsListAdapter.onClick() {
            @Override
            public void onCallPhone(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void onOpenDetail(String url) {
                Intent intent = new Intent(mContext, CommonWebActivity.class);
                // The page to show travels under the extra key "url".
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        listSearch.setAdapter(mAdapter);

        btnAgreePermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to this fragment's onRequestPermissionsResult.
                EasyPermissions.requestPermissions(ShowRestaurantsListFragment.this,
                        "需要获取您的位置信息，用于查找附近的餐厅", REQUEST_LOCATION, LOCATION_PERMISSIONS);
            }
        });

        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-reads the location and searches again; showRestaurants ends the
                // spinner once a result, a failure or a missing provider is reached.
                loadRestaurants();
            }
        });
    }

    @Override
    public void initData() {
        // On the first load, loadRestaurants hides the explanation at once, so the onResume that
        // follows finds it gone and does not load a second time.
        checkPermissionAndLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission may have been granted or taken back in the system settings meanwhile.
        // A list already shown is not loaded again.
        if (!EasyPermissions.hasPermissions(mContext, LOCATION_PERMISSIONS)
                || layoutPermission.getVisibility() == View.VISIBLE) {
            checkPermissionAndLoad();
        }
    }

    /**
     * Shows the permission explanation while location is not granted, else loads the list.
     */
    private void checkPermissionAndLoad() {
        if (EasyPermissions.hasPermissions(mContext, LOCATION_PERMISSIONS)) {
            loadRestaurants();
        } else {
            // Both the refresh area and the no-data view are hidden, so the explanation is all
            // that shows.
            layoutPermission.setVisibility(View.VISIBLE);
            layoutRefresh.setVisibility(View.GONE);
            llNoDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the last known location of the first enabled provider that has one; without any, waits
     * for a single fix from the first enabled provider. No enabled provider shows the no-data view.
     */
    private void loadRestaurants() {
        // Switches to the list area before the location is known; the list or no-data view already
        // in it stays until showRestaurants replaces it.
        layoutPermission.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);

        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String firstEnabled = null;
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            // Example: GPS is enabled but has no stored fix, and network is enabled with one; the
            // loop passes GPS, remembers it as firstEnabled, and searches with the network fix.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                searchNearby(location);
                return;
            }
            // Only the first enabled provider is remembered, so the wait for a fresh fix uses GPS
            // whenever GPS is enabled.
            if (firstEnabled == null) {
                firstEnabled = provider;
            }
        }
        if (firstEnabled == null) {
            // No enabled provider means no location at all, shown as no data.
            showRestaurants(null);
            return;
        }
        // Nothing happens until a fix arrives; if none comes, the spinner and the earlier list
        // state stay as they are.
        locationManager.requestSingleUpdate(firstEnabled, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Delivered on the main looper, so the search and its view updates start from the
                // UI thread.
                searchNearby(location);
            }
        }, Looper.getMainLooper());
    }

    /**
     * 搜索周边餐厅
     */
    private void searchNearby(Location location) {
        // The location is sent as longitude, then latitude, joined by a comma: longitude 116.4 and
        // latitude 39.9 give "116.4,39.9".
        EasyHttp.get(this)
                .api(new PlaceSearchApi(location.getLongitude() + "," + location.getLatitude()))
                .request(new OnHttpListener<HttpData<List<RestuarantsDataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<RestuarantsDataBean>> result) {
                        // getData may be null or empty; showRestaurants turns both into the
                        // no-data view.
                        showRestaurants(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request shows the same no-data view as an empty result.
                        showRestaurants(null);
                    }
                });
    }

    /**
     * Ends the pull-down indicator, then shows the list nearest first, or the no-data view for a
     * null or empty list.
     */
    private void showRestaurants(List<RestuarantsDataBean> list) {
        // Ended first, so every outcome, an empty one included, stops the pull-down spinner.
        layoutRefresh.setRefreshing(false);
        if (list == null || list.isEmpty()) {
            llSuccessLayout.setVisibility(View.GONE);
            llNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Sorts the list from the response in place; distances 850, 120 and 2300 come out as 120,
        // 850, 2300.
        Collections.sort(list, new Comparator<RestuarantsDataBean>() {
            @Override
            public int compare(RestuarantsDataBean a, RestuarantsDataBean b) {
                // Uses Integer.compare rather than subtraction, which could overflow for values
                // far apart.
                return Integer.compare(a.getDistance(), b.getDistance());
            }
        });
        // The adapter keeps this sorted list as its rows.
        mAdapter.setData(list);
        llNoDataLayout.setVisibility(View.GONE);
        llSuccessLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only one of the two may have been granted; then the explanation stays.
        checkPermissionAndLoad();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The permission explanation stays shown.
    }
}
