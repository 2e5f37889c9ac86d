/*
 * Empty DBHelper implementation that an injector builds through its no-argument constructor.
 */
package com.example.baselibrary.model.db;

import javax.inject.Inject;

/**
 * 数据库操作帮助
 */

public class DataBaseHelper implements DBHelper {

    private static final String DB_NAME = "myRealm.realm";

    @Inject
    public DataBaseHelper() {
    }
}
