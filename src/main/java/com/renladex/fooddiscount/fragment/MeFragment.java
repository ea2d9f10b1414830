/*
 * Runs the "me" screen. initView fills the cache-size label from DataCleanManager and initData
 * fills the version label from the package manager. Each tappable row shows a dialog, opens a page
 * in HtmlActivity with a title, or hands a web address to an outside viewer. Clearing the cache
 * recomputes the size label right after the clear and then confirms with a toast. Both version
 * lookups read the installed package's versionName, and on NameNotFoundException they only print
 * the stack trace.
 */
package com.renladex.fooddiscount.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.activity.HtmlActivity;
import com.renladex.fooddiscount.base.BaseFragment;
import com.renladex.fooddiscount.dialog.Normal2Dialog;
import com.renladex.fooddiscount.util.DataCleanManager;
import com.renladex.fooddiscount.util.ToastUtils;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @OnClick(R.id.tv_beian)
    public void beian(){
        Uri uri = Uri.parse("https://beian.miit.gov.cn/");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        // ACTION_VIEW on an https Uri passes the page to whichever app handles web links, and
        // NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化数据
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getContext()));

    }

    @OnClick(R.id.fl_clear)
    public void clear(){
        // The size is read after clearing, not before, so the label shows what remains, not the
        // old total.
        DataCleanManager.clearAllCache(getContext());
        //初始化数据
        tv_cache_size.setText(DataCleanManager.getTotalCacheSize(getContext()));

        ToastUtils.show("清除成功");
    }

    @Override
    public void initData() {
        // Starts empty so that a failed lookup still shows a label; in that case it reads just
        // "V", and versionName "1.2" reads "V1.2".
        String versionName = "";
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getContext().getPackageName(), 0);

            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //初始化数据
        tv_version.setText("V"+versionName);

    }

    @OnClick(R.id.fl_us)
    public void question(){
        // Shows fixed customer-service contact text in a Normal2Dialog; nothing is fetched.
        new Normal2Dialog(getContext(),"客服QQ：123456789\n客服邮箱：service@mail.example\n工作日9:00~18:00将及时回复~").show();
    }

    @OnClick(R.id.fl_sdk)
    public void sdk(){
        // HtmlActivity.start takes a title and a page address; the other document rows below
        // follow the same pattern.
        HtmlActivity.start(getContext(),"SDK共享清单","http://docs.example/SDKsharelist/fooddiscount.html");
    }

    @OnClick(R.id.fl_secret)
    public void secret(){
        HtmlActivity.start(getContext(),"隐私政策","http://docs.example/privacy/com.fooddiscount.bzym/oppo.html");
    }

    @OnClick(R.id.fl_userinfo)
    public void userInfo(){
        HtmlActivity.start(getContext(),"个人信息清单","http://docs.example/permission/list/fooddiscount.html");
    }

    @OnClick(R.id.fl_version)
    public void version(){
        try {
            // Same lookup as initData, but through the application context's package manager; if
            // it fails, no dialog is shown.
            String version = "当前版本："+ getContext().getApplicationContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;

            new Normal2Dialog(getContext(),version).show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fl_xieyi)
    public void xieyi(){
        HtmlActivity.start(getContext(),"用户协议","http://docs.example/agreement/com.fooddiscount.bzym/oppo.html");

    }
}
