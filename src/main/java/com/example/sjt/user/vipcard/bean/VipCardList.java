package com.example.sjt.user.vipcard.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to the member card query; callers only read its status.
 */
public class VipCardList extends BaseModel {
}
