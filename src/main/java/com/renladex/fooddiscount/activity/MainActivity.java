/*
 * Hosts the four main tabs as fragments in a ViewPager2 that changes pages only through a
 * RadioGroup. init builds the fragment list, sets up the pager, may create an interstitial ad and
 * requests user info. A successful response caches the user id and rebuilds the pager. Each tab
 * change may recreate a second ad, and onDestroy releases both ads. Permission results are
 * forwarded to EasyPermissions, which reports back through onPermissionsGranted and
 * onPermissionsDenied.
 */
package com.renladex.fooddiscount.activity;

import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.adapter.MainFragmentAdapter;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.bean.UserInfoBean;
import com.renladex.fooddiscount.fragment.HomeFragment;
import com.renladex.fooddiscount.fragment.MeFragment;
import com.renladex.fooddiscount.fragment.NoteFragment;
import com.renladex.fooddiscount.http.api.GetUserInfoApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.ui.ShowRestaurantsListFragment;
import com.renladex.fooddiscount.util.ChaPinFactory;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.ToastUtils;
import com.renladex.fooddiscount.util.Utils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The list order is the page index: 0 Home, 1 restaurants, 2 Note, 3 Me. The tab listener and
     * the cast in onPermissionsGranted both depend on it.
     */
    private ArrayList fragmentList;

    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;

    @BindView(R.id.vp_content)
    ViewPager2 vp_content;

    private ChaPinFactory mCreateAdChaPinFactory;
    private ChaPinFactory mCreateAdChaPinFactoryB;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Assumes index 2 holds the NoteFragment, so reordering the list breaks this cast. The
        // granted permission is handed back to that fragment to open the gallery.
        NoteFragment noteFragment = (NoteFragment) fragmentList.get(2);
        noteFragment.openGalleryAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial closes the main screen after the toast.
        ToastUtils.show("请同意相关权限，否则功能无法使用");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        Utils.initStatusBar(this);

        fragmentList = new ArrayList();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new ShowRestaurantsListFragment());
        fragmentList.add(new NoteFragment());
        fragmentList.add(new MeFragment());

        // The first setup runs before user info arrives, and a successful response calls
        // setupViewPager again.
        setupViewPager();

        initAdWindowA();

        loadUserInfo();
    }

    public final void loadUserInfo() {
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new OnHttpListener<HttpData<UserInfoBean>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfoBean> result) {
                        // The user id is cached under "userid_str" before the pager is rebuilt.
                        CommonDataCacheUtils.putString("userid_str", result.getData().getUserId());

                        setupViewPager();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    public final void initAdWindowA() {
        if (CommonDataCacheUtils.getBoolean("HomePageWindowA_bool", false)) {
            // 应用初始化的时候直接加载广告
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
    }

    public final void initAdWindowB() {
        // Runs on every tab change. Each call with the flag on releases the earlier ChaPinFactory
        // and creates a new one; onDestroy releases the latest.
        if (CommonDataCacheUtils.getBoolean("HomePageWindowB_bool", false)) {
            if (mCreateAdChaPinFactoryB != null) {
                mCreateAdChaPinFactoryB.destroy();
            }
            mCreateAdChaPinFactoryB = new ChaPinFactory(this, 0);
        }
    }

    public final void setupViewPager() {
        // A limit of 4 covers every page, so all four fragments stay alive when the user switches
        // tabs.
        vp_content.setOffscreenPageLimit(4);
        // Swiping is disabled, so only the RadioGroup changes pages.
        vp_content.setUserInputEnabled(false);
        // Each call creates a new adapter over the same fragment instances.
        vp_content.setAdapter(new MainFragmentAdapter(this, fragmentList));
        // Shows the checked tab's page without animation: Home on the first setup, and on a rebuild
        // the tab picked meanwhile.
        vp_content.setCurrentItem(rg_tab.indexOfChild(rg_tab.findViewById(rg_tab.getCheckedRadioButtonId())), false);
        // Setting the listener replaces the one from any earlier call, so rebuilding the pager
        // does not stack listeners.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    vp_content.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_ordering) {
                    vp_content.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_equipment) {
                    vp_content.setCurrentItem(2, false);
                } else if (checkedId == R.id.rb_me) {
                    vp_content.setCurrentItem(3, false);
                }

                initAdWindowB();
            }
        });
    }

    // 界面销毁的时候销毁插屏广告
    @Override
    public void onDestroy() {
        // Both ad factories are released before super.onDestroy. Either may be null if its cache
        // flag was off.
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        if (mCreateAdChaPinFactoryB != null) {
            mCreateAdChaPinFactoryB.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions receives this activity as the callback, which leads to
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
