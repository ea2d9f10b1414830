/*
 * Feeds a ViewPager2 with fragments built in advance: the page count and the fragment for each
 * position both come straight from the list handed in.
 */
package com.renladex.fooddiscount.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * description：首页四个标签页，按列表顺序
 */
public class MainFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments;

    public MainFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List fragments) {
        super(fragmentActivity);
        // Keeps the caller's list itself, not a copy.
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
