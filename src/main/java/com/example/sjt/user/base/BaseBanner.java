package com.example.sjt.user.base;

/**
 * 轮播图一项：图片、链接、标题
 */
public class BaseBanner {
    public String img;
    public String link;
    public String title;
}
