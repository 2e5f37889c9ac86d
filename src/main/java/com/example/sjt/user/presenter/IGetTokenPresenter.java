/*
 * Presenter contract for requesting a token from the server, sending device, network, system and
 * push identifiers as strings.
 */
package com.example.sjt.user.presenter;

/**
 * Presenter that asks the server for a device token.
 */
public interface IGetTokenPresenter extends BasePresenter {
    void getToken(String devicecpu, String deviceid, String devicename, String devicetype, String ip, String mac,
                  String osname, String osversion, String pushid, String romversion);
}
