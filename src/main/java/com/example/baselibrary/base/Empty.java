package com.example.baselibrary.base;

/**
 * 无返回数据的接口（Data 为空对象）
 */
public class Empty {
}
