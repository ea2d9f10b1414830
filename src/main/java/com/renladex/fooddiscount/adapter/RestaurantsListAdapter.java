/*
 * Fills restaurant rows for a CommonBaseAdapter list. fillItemView writes the name, the distance
 * with the address, opening hours, average price and rating into the row, with a fixed fallback
 * text for hours, price or rating when one is missing. The call and detail buttons show only when
 * the restaurant has a phone number or a detail URL. Their taps go to the onClick listener given
 * through setItemClickListener, which must be set before any tap because it is used unchecked.
 */
package com.renladex.fooddiscount.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.CommonBaseAdapter;
import com.renladex.fooddiscount.bean.RestuarantsDataBean;
import com.renladex.fooddiscount.util.AMapUtil;
import com.renladex.fooddiscount.util.AdapterUtils;

/**
 * description: 餐厅列表适配器
 */
public class RestaurantsListAdapter extends CommonBaseAdapter<RestuarantsDataBean> {
    private Context context;
    /**
     * Stays null until setItemClickListener is called.
     */
    private onClick monClick;

    public RestaurantsListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_restaurants;
    }

    public void setItemClickListener(onClick onFullListener) {
        monClick = onFullListener;
    }

    @Override
    public void fillItemView(final RestuarantsDataBean value, int position, View convertView, ViewGroup parent) {
        TextView tv_name = (TextView) AdapterUtils.findChildView(convertView, R.id.tv_name);
        TextView tv_distance = (TextView) AdapterUtils.findChildView(convertView, R.id.tv_distance);
        TextView tv_time = (TextView) AdapterUtils.findChildView(convertView, R.id.tv_time);
        TextView tv_price = (TextView) AdapterUtils.findChildView(convertView, R.id.tv_price);
        TextView tv_rating = (TextView) AdapterUtils.findChildView(convertView, R.id.tv_rating);
        LinearLayout layout_call = (LinearLayout) AdapterUtils.findChildView(convertView, R.id.layout_call);
        LinearLayout layout_more = (LinearLayout) AdapterUtils.findChildView(convertView, R.id.layout_more);

        tv_name.setText(value.getName());
        // The formatted distance is followed by two tabs and then the address, all in one text
        // view.
        tv_distance.setText("距离：" + AMapUtil.formatDistance(value.getDistance()) + "" + "\t\t" + value.getAddress());
        // Empty or null hours show the fixed text 10:00-20:00.
        if (!TextUtils.isEmpty(value.getShopHours())) {
            tv_time.setText("营业：" + value.getShopHours());
        } else {
            tv_time.setText("营业：10:00-20:00");
        }
        // A price of 0 or less shows 暂无 (none) instead of ￥0.
        if (value.getPrice() > 0) {
            tv_price.setText("人均消费：￥" + value.getPrice());
        } else {
            tv_price.setText("人均消费：暂无");
        }
        // A rating of 0 or less shows 4.0 instead of the real value.
        if (value.getRating() > 0) {
            tv_rating.setText("评分：" + value.getRating() + "分");
        } else {
            tv_rating.setText("评分：4.0分");
        }
        // Visibility is set on both branches because a reused convertView may still carry the last
        // row's state.
        if (!TextUtils.isEmpty(value.getTelephone())){
            layout_call.setVisibility(View.VISIBLE);
        }else {
            layout_call.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(value.getDetailUrl())){
            layout_more.setVisibility(View.VISIBLE);
        }else {
            layout_more.setVisibility(View.GONE);
        }

        /**
         * description:去电
         */
        layout_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the phone number as stored, with no formatting.
                monClick.onCallPhone(value.getTelephone());
            }
        });
        /**
         * description:打开店铺详情
         */
        layout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monClick.onOpenDetail(value.getDetailUrl());
            }
        });
    }



    /**
     * Receives the row's phone number for a call tap and its detail URL for a detail tap.
     */
    public interface onClick {
        void onCallPhone(String phone);
        void onOpenDetail(String url);
    }
}
