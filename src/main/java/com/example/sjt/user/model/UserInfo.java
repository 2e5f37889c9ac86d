package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to the member info query; callers only read its status.
 */
public class UserInfo extends BaseModel {
}
