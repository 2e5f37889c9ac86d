package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to the pay password check; callers read only the status.
 */
public class IsPayPassword extends BaseModel {
}
