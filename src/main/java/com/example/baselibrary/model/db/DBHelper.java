package com.example.baselibrary.model.db;

/**
 * 数据库相关
 */

public interface DBHelper {

}
