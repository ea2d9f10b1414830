/*
 * Shows membership plans in a RecyclerView and keeps a single selection. Each row shows the plan
 * name, the price and the original price. selectPosition marks the chosen row with the selected
 * background. A tap moves the selection and redraws every row. The label on the first plan shows
 * only while the cached vipFlag_str is not "true".
 */
package com.renladex.fooddiscount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.bean.VipBean;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

import java.util.List;

/**
 * description：会员特权
 */

public class VipAdapter extends RecyclerView.Adapter {
    private List<VipBean> mDatas;
    /**
     * Starts at 0, so the first plan is selected before any tap.
     */
    private int selectPosition;
    private Context mContext;

    public VipAdapter(Context context, List datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must not be null.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder  myViewHolder = (MyViewHolder) holder;
        myViewHolder.tv_title.setText(mDatas.get(position).getGoodsName());
        myViewHolder.tv_price.setText("￥"+mDatas.get(position).getConvertAmount());
        myViewHolder.tv_original_price.setText("原价"+mDatas.get(position).getOriginalAmount());
        // The empty default makes a missing flag count as not a member, so the first-row label
        // shows.
        if (CommonDataCacheUtils.getString("vipFlag_str", "").equals("true")){
            myViewHolder.tv_lable.setVisibility(View.GONE);
        }else {
            if (position==0){
                myViewHolder.tv_lable.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.tv_lable.setVisibility(View.GONE);
            }
        }
        // Both backgrounds are set on each bind so a recycled row does not keep an old highlight.
        if ((selectPosition)==position){
            myViewHolder.itemView.setBackgroundResource(R.drawable.vip_select_bg);
        }else {
            myViewHolder.itemView.setBackgroundResource(R.drawable.vip_normal_bg);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition=position;
                // A full rebind is needed so the previously selected row also gets its normal
                // background back.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip, viewGroup, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_lable,tv_price,tv_original_price;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_lable = itemView.findViewById(R.id.tv_lable);
        }
    }
}
