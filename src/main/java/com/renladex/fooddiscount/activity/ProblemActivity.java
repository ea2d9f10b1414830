package com.renladex.fooddiscount.activity;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.util.Utils;

/**
 * Shows the problem layout. Setup is left entirely to Utils.initStatusBar.
 */
public class ProblemActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    public void init() {
        Utils.initStatusBar(this);

    }



}
