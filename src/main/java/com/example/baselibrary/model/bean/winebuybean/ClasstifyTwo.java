package com.example.baselibrary.model.bean.winebuybean;

/**
 * 分类区域的小分类. Only named in the API signatures so far; nothing reads its fields, so it has none.
 */
public class ClasstifyTwo {
}
