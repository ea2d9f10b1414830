/*
 * Swaps only the layout resource that the inherited screen inflates; every view, listener and step
 * of its logic comes from the parent class unchanged.
 */
package com.renladex.fooddiscount.activity;

import com.renladex.fooddiscount.R;

/**
 * The reward-ad screen with the other layout. Views and behaviour are DetailJuanActivity's, so
 * activity_juan_detail_pz needs the same ids.
 */
public class PzDetailJuanActivity extends DetailJuanActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_juan_detail_pz;
    }
}
