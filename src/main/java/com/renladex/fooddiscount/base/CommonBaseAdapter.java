/*
 * Subclasses supply a row layout and a fill step; the base handles counting, lookup and row
 * recycling, so a data change takes one setData call.
 */
package com.renladex.fooddiscount.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T. Each row inflates getItemLayoutId once and is filled by
 * fillItemView.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Starts empty, so getCount is 0 before any setData.
     */
    private List<T> mData = new ArrayList<>();

    public CommonBaseAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getItemLayoutId();

    public abstract void fillItemView(T value, int position, View convertView, ViewGroup parent);

    /**
     * Replaces the whole list and redraws the rows.
     */
    public void setData(List<T> data) {
        // Stores the caller's list itself; passing null shows no rows, because getCount treats it
        // as empty.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row arrives with its old contents, so fillItemView must set every view it
        // uses, not only the changed ones.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false);
        }
        fillItemView(getItem(position), position, convertView, parent);
        return convertView;
    }
}
