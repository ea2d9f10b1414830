/*
 * Checks VipAdapter inside a real RecyclerView hosted by a bare AppCompatActivity. The test shows
 * two plans, reads each row's visible texts and the background resource of each row. It then taps
 * the second row and flips vipFlag_str in the cache. The highlight helper reduces the rows'
 * backgrounds to a string such as "+-", so selection state can be compared in one assertion.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.fooddiscount.adapter.VipAdapter;
import com.renladex.fooddiscount.bean.VipBean;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VipAdapterTest {

    /**
     * Gives the test a fresh cache, so vipFlag_str starts out not true and the first plan shows
     * its label.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** VIP plans: name and prices shown, label on the first plan unless VIP, a tap moves the highlight. */
    @Test
    public void plans() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new VipAdapter(host, Arrays.asList(new VipBean("月卡", "9.9", "19.9"), new VipBean("年卡", "68", "198"))));
        host.setContentView(list);
        // Idling the looper lets layout run, so the rows are created and bound before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each row reads name, price prefixed with ￥, then original price prefixed with 原价; 推荐
        // appears after the first plan only.
        assertEquals("[月卡, ￥9.9, 原价19.9, 推荐, 年卡, ￥68, 原价198]", AppRun.visibleTexts(list).toString());
        assertEquals("+-", highlight(list));

        // Tapping the second row must move the selected background from row 0 to row 1.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-+", highlight(list));

        CommonDataCacheUtils.putString("vipFlag_str", "true");
        // The flag change only shows once the rows are bound again, so the adapter reads the cache
        // at bind time, not when it is built.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[月卡, ￥9.9, 原价19.9, 年卡, ￥68, 原价198]", AppRun.visibleTexts(list).toString());
    }

    /**
     * Builds one character per attached row: "+" for vip_select_bg, "-" for vip_normal_bg, "?" for
     * any other background. Two selected rows would give "++", so the string also catches a
     * highlight that was not moved off the old row. Only attached children are counted, which
     * works here because both rows fit on screen.
     */
    private static String highlight(RecyclerView list) {
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            int bg = shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId();
            rows += bg == R.drawable.vip_select_bg ? "+" : bg == R.drawable.vip_normal_bg ? "-" : "?";
        }
        return rows;
    }
}
