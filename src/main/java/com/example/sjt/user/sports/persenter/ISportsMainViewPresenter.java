/*
 * Presenter contract for the main sports screen: adult info, more VIP cards, children list,
 * picture verification, packages by level, and ad images.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

import java.io.File;
import java.util.List;

public interface ISportsMainViewPresenter extends BasePresenter {
    void getAdultInfo();

    void getMoreVipCard();

    void getChildrenList();

    void VerificationPicture(List<File> images_file);

    void getPackagesList(int level);

    void GetAdImgInfoList();
}
