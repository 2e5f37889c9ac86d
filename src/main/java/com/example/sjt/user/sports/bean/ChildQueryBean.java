/*
 * Empty model type that adds nothing to what BaseModel declares.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

public class ChildQueryBean extends BaseModel {

}
