package com.example.sjt.user.db;

import com.example.sjt.user.base.AppApplication;
import com.example.sjt.user.gen.DaoMaster;
import com.example.sjt.user.gen.DaoSession;

/**
 * 本地数据库（greenDAO）：余额显示设置、搜索历史
 */
public class GreenDaoManager {
    private static GreenDaoManager mInstance;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(AppApplication.getContext(), "sjt-db", null);
        mDaoSession = new DaoMaster(devOpenHelper.getWritableDatabase()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (mInstance == null) {
            mInstance = new GreenDaoManager();
        }
        return mInstance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
