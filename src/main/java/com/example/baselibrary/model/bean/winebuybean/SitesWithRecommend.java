package com.example.baselibrary.model.bean.winebuybean;

/**
 * 根据经纬度获取站点及推荐. Only named in the API signatures so far; nothing reads its fields, so it has none.
 */
public class SitesWithRecommend {
}
