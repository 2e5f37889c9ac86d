/*
 * Presenter contract for loading one voucher's detail by its id.
 */
package com.example.sjt.user.movie.presenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IMoiveTiketInfoPresenter extends BasePresenter {
    void getMoiveTiketDetail(int voucherId);
}
