/*
 * Shows saved records read as JSON from audio_list_str in CommonDataCacheUtils, using the
 * fragment_equipment layout. initView attaches an empty list and adapter and, when the
 * HomePageBannerB_bool flag is true, builds an advert banner. Loading happens in onResume through
 * refreshRecords, so the list is re-read from storage each time the fragment resumes. That refresh
 * also switches between the empty placeholder and the list. The banner, if any, is destroyed in
 * onDestroy.
 */
package com.renladex.fooddiscount.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.adapter.RecordAdapter;
import com.renladex.fooddiscount.base.BaseFragment;
import com.renladex.fooddiscount.bean.RecordBean;
import com.renladex.fooddiscount.util.BannerFactory;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 记录
 * </pre>
 */
public class RecordFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.express_container)
    FrameLayout express_container;

    /**
     * The adapter holds this same instance, so refreshRecords fills it in place.
     */
    private List<RecordBean> mDatas;
    private RecordAdapter mAdapter;
    private BannerFactory mCreateAdBannerFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mDatas = new ArrayList<>();
        mAdapter = new RecordAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);

        // The flag defaults to false; with no cached value, the banner field stays null.
        if(CommonDataCacheUtils.getBoolean("HomePageBannerB_bool",false)) {
            mCreateAdBannerFactory = new BannerFactory(getActivity(), express_container, 0);
        }

    }

    @Override
    public void initData() {
    }

    /**
     * 加载记录列表数据
     *
     * @return 记录列表
     */
    public List<RecordBean> loadRecords() {

        String data = CommonDataCacheUtils.getString("audio_list_str", "");
        Gson gson = new Gson();
        List<RecordBean> list = gson.fromJson(data, new TypeToken<List<RecordBean>>() {
        }.getType());

        // Empty stored text parses to null; it is replaced with an empty list so callers never
        // receive null.
        if (list == null) list = new ArrayList<>();

        return list;
    }

    /**
     * 刷新记录列表数据
     *
     */
    public final void refreshRecords() {

        mDatas.clear();
        mDatas.addAll(loadRecords());

        // With zero records, the placeholder layout is shown and the list is hidden; with one or
        // more, the reverse.
        if (mDatas.size() == 0) {
            ll_null.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        } else {
            ll_null.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the banner flag was off during initView.
        if(mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // initData loads nothing, so this is where the list gets filled, and it is refilled on
        // every resume.
        refreshRecords();
    }
}
