/*
 * Walks through the restaurants tab of MainActivity. It checks the permission panel and the
 * location permission request. After the grant, with a faked GPS fix, it checks the list loaded
 * from place/around and the dial and detail intents from the first row. Finally, a refresh from
 * another location yields the no-data view. The fragment's view is found by type among the
 * activity's fragments.
 */
package com.renladex.fooddiscount;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.ui.CommonWebActivity;
import com.renladex.fooddiscount.ui.ShowRestaurantsListFragment;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RestaurantsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Permission explained and asked; once granted the nearby list nearest first, dial and detail; refresh far away shows no data. */
    @Test
    public void restaurantsTab() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppRun.await("user info", () -> !CommonDataCacheUtils.getString("userid_str", "").isEmpty());
            main.findViewById(R.id.rb_ordering).performClick();
            // The condition is already true, so this call stands only for what await does around
            // its check before the page is looked up.
            AppRun.await("the page", () -> true);
            View page = page(main);
            assertEquals(View.VISIBLE, page.findViewById(R.id.layout_permission).getVisibility());
            page.findViewById(R.id.btn_agree_permission).performClick();
            PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"), Arrays.asList(asked.requestedPermissions));

            LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setProviderEnabled(GPS_PROVIDER, true);
            // The fix is set before the grant is reported, so the location read that follows the
            // grant finds it.
            shadowOf(lm).setLastKnownLocation(GPS_PROVIDER, at(30.646, 104.071));
            shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
            // new int[2] holds two zeros, which means PERMISSION_GRANTED for both permissions.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]);
            ListView list = page.findViewById(R.id.list_search);
            AppRun.await("the list", () -> list.getChildCount() > 2);
            assertEquals(View.GONE, page.findViewById(R.id.layout_permission).getVisibility());
            // The request sends longitude first: at(30.646, 104.071) goes out as 104.071,30.646.
            assertEquals("104.071,30.646", server.records("place/around").get(0).get("location"));
            List<String> shown = AppRun.visibleTexts(list);
            // Each row adds a name and a distance-plus-address line to the visible texts.
            // Distances under a kilometre show in metres and larger ones in km, as the 1.6km row
            // shows.
            assertEquals(Arrays.asList("素心斋", "距离：183m\t\t示例市东篱路9号"), shown.subList(0, 2));
            assertEquals("距离：764m\t\t示例市花溪街7号", shown.get(8));
            assertEquals("距离：1.6km\t\t示例市青石路58号", shown.get(15));

            list.getChildAt(0).findViewById(R.id.layout_call).performClick();
            Intent dial = AppRun.nextStarted();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:028-55500008", dial.getDataString());
            list.getChildAt(0).findViewById(R.id.layout_more).performClick();
            Intent web = AppRun.nextStarted();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://place.example/detail/8", web.getStringExtra("url"));

            // The fix moves to 0,0 before the refresh, and the second place/around call then
            // leaves the no-data view showing.
            shadowOf(lm).setLastKnownLocation(GPS_PROVIDER, at(0, 0));
            SwipeRefreshLayout refresh = page.findViewById(R.id.layout_list_refresh);
            // Refreshing is set first, so the later check shows that the page turned it off.
            refresh.setRefreshing(true);
            // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
            // reflection lets the test fire a refresh without a swipe gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            AppRun.await("the no-data view", () -> page.findViewById(R.id.layout_list_null).isShown());
            assertEquals(2, server.records("place/around").size());
            assertEquals(View.GONE, page.findViewById(R.id.ll_success_layout).getVisibility());
            assertFalse(refresh.isRefreshing());
        } finally {
            server.stop();
        }
    }

    private static View page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShowRestaurantsListFragment) {
                return f.getView();
            }
        }
        // Returns null when no ShowRestaurantsListFragment is attached, so callers must use it
        // only after the tab has been shown.
        return null;
    }

    private static Location at(double lat, double lng) {
        // Only latitude and longitude are set, and the provider name matches the one the shadow
        // LocationManager returns this fix for.
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
