/*
 * Lists saved audio recordings, showing for each its duration, date and file name. A delete tap
 * removes the recording from the list held by the adapter, redraws and rewrites the full list as
 * JSON under "audio_list_str". A play tap opens PlayAudioActivity, with the formatted duration as
 * "title" and the file path as "path".
 */
package com.renladex.fooddiscount.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.activity.PlayAudioActivity;
import com.renladex.fooddiscount.bean.RecordBean;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.Utils;

import java.util.List;

/**
 * description：录音
 */

public class RecordAdapter extends RecyclerView.Adapter {

    private List<RecordBean>  mDatas;
    private Context  mContext;

    /**
     * Stores the whole list each time, so the cache mirrors the list after every removal.
     */
    public void saveRecords() {
        CommonDataCacheUtils.putString("audio_list_str", new Gson().toJson(mDatas));
    }

    public RecordAdapter ( Context context, List datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecordBean recordBean = mDatas.get(position);
        RecordViewHolder  myHolder = (RecordViewHolder) holder;
        myHolder.tv_dur.setText(Utils.formatDuration(recordBean.getTime()));
        myHolder.tv_time.setText(recordBean.getDate());
        // Takes the text after the last "/", so "/a/b/rec1.amr" becomes "rec1.amr". A path without
        // a slash gives -1 + 1 = 0 and shows whole.
        myHolder.tv_content.setText("录音文件-"+recordBean.getPath().substring(recordBean.getPath().lastIndexOf("/")+1));
        myHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a removal, every row is rebound, so each listener's captured position
                // matches the current list again.
                mDatas.remove(position);
                notifyDataSetChanged();
                saveRecords();
            }
        });
        myHolder.ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player gets the path as stored, and the same duration text shown in the row
                // is its title.
                Intent intent=new Intent(mContext,PlayAudioActivity.class);
                intent.putExtra("title",Utils.formatDuration(recordBean.getTime()));
                intent.putExtra("path",recordBean.getPath());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio_list, viewGroup, false);
        return new RecordViewHolder(view);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public  TextView   tv_dur,tv_time,tv_content;
        public LinearLayout  ll_del,ll_play;
        public RecordViewHolder (View itemView) {
            super(itemView);
            tv_dur=itemView.findViewById(R.id.tv_dur);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_content=itemView.findViewById(R.id.tv_content);
            ll_del=itemView.findViewById(R.id.ll_del);
            ll_play=itemView.findViewById(R.id.ll_play);
        }
    }
}
