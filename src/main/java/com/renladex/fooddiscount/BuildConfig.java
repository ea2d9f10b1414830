package com.renladex.fooddiscount;

/**
 * 自动生成
 * 构建配置
 *
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.fooddiscount.bzym";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "oppo";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.2";
}
