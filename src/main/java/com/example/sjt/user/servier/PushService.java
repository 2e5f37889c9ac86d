package com.example.sjt.user.servier;

/**
 * 个推推送服务（由 SplashActivity、LoginActivity 交给 PushManager 初始化）
 */
public class PushService extends com.igexin.sdk.PushService {
}
