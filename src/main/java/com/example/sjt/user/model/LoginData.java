package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to a password or SMS code login; callers read only the status.
 */
public class LoginData extends BaseModel {
}
