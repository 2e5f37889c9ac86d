package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to a third-party (QQ, WeChat, Alipay) login or binding; callers read only the status.
 */
public class LoginOpen extends BaseModel {
}
