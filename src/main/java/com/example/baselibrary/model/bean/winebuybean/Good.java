package com.example.baselibrary.model.bean.winebuybean;

/**
 * 酒品详情. Only named in the API signatures so far; nothing reads its fields, so it has none.
 */
public class Good {
}
