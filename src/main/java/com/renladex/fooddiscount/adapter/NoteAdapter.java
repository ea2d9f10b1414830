/*
 * Shows saved notes in a RecyclerView. Each row shows a time, the text and up to three images. The
 * adapter keeps the caller's list itself. Tapping a row's clear icon removes that note from the
 * list, redraws the whole list and writes the full list back to the cache as JSON under
 * "note_list_str". Whatever reads that key gets exactly what this list held after the last delete.
 */
package com.renladex.fooddiscount.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.bean.NoteBean;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

import java.util.List;

/**
 * description：记事本
 */

public class NoteAdapter extends RecyclerView.Adapter {

    /**
     * This is the same list object the constructor received, so removals here also change the
     * caller's list.
     */
    private List<NoteBean>  mDatas;
    private Context  mContext;

    /**
     * Serializes the entire list on each call, not just the change. An empty list is stored as the
     * JSON "[]".
     */
    public void saveNotes() {
        CommonDataCacheUtils.putString("note_list_str", new Gson().toJson(mDatas));
    }

    public NoteAdapter ( Context context, List datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoteBean  bean = mDatas.get(position);
        NoteViewHolder  myHolder = (NoteViewHolder) holder;
        myHolder.tv_time.setText(bean.getTime());
        myHolder.tv_content.setText(bean.getContent());
        // Each of the three image slots works the same way. An empty or null path hides the view.
        // A path equal to a bundled drawable's id shows that drawable. Any other path is loaded
        // through Glide. Visibility is set on every bind because holders are recycled.
        if (TextUtils.isEmpty(bean.getPath1())){
            myHolder.iv_one.setVisibility(View.GONE);
        }else {
            myHolder.iv_one.setVisibility(View.VISIBLE);
            // A path stores a bundled image as the decimal text of its resource id. Only an exact
            // match with the text of img_1's id counts as the bundled image.
            if (bean.getPath1().equals(String.valueOf(R.drawable.img_1))){
                //本地图片
                myHolder.iv_one.setImageResource(R.drawable.img_1);
            }else {
                Glide.with(myHolder.iv_one.getContext()).load(bean.getPath1()).into(myHolder.iv_one);
            }
        }

        if (TextUtils.isEmpty(bean.getPath2())){
            myHolder.iv_two.setVisibility(View.GONE);
        }else {
            myHolder.iv_two.setVisibility(View.VISIBLE);
            if (bean.getPath2().equals(String.valueOf(R.drawable.img_2))){
                //本地图片
                myHolder.iv_two.setImageResource(R.drawable.img_2);
            }else {
                Glide.with(myHolder.iv_two.getContext()).load(bean.getPath2()).into(myHolder.iv_two);
            }
        }

        if (TextUtils.isEmpty(bean.getPath3())){
            myHolder.iv_three.setVisibility(View.GONE);
        }else {
            myHolder.iv_three.setVisibility(View.VISIBLE);
            if (bean.getPath3().equals(String.valueOf(R.drawable.img_3))){
                //本地图片
                myHolder.iv_three.setImageResource(R.drawable.img_3);
            }else {
                Glide.with(myHolder.iv_three.getContext()).load(bean.getPath3()).into(myHolder.iv_three);
            }
        }

        myHolder.iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed when the row is bound. notifyDataSetChanged rebinds every row,
                // so each listener gets the shifted position again before the next tap.
                mDatas.remove(position);
                notifyDataSetChanged();
                saveNotes();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_note, viewGroup, false);
        return new NoteViewHolder(view);
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public ImageView  iv_clear,iv_one,iv_two,iv_three;
        public LinearLayout  ll_img;
        public TextView  tv_time,tv_content;

        public NoteViewHolder (View itemView) {
            super(itemView);
            iv_clear = itemView.findViewById(R.id.iv_clear);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_one = itemView.findViewById(R.id.iv_one);
            iv_two = itemView.findViewById(R.id.iv_two);
            iv_three = itemView.findViewById(R.id.iv_three);
            ll_img = itemView.findViewById(R.id.ll_img);
        }
    }
}
