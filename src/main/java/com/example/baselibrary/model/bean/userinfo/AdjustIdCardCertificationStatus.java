package com.example.baselibrary.model.bean.userinfo;

//修改实名认证状态
public class AdjustIdCardCertificationStatus {
}
