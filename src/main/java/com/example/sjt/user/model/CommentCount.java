package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to the shop comment count request; callers read only the status.
 */
public class CommentCount extends BaseModel {
}
