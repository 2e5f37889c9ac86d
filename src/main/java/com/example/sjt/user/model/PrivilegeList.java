package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to the member privilege query; callers only read its status.
 */
public class PrivilegeList extends BaseModel {
}
