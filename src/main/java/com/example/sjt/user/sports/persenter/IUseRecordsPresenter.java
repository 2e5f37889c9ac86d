/*
 * Presenter contract for use records: load the first page, then further pages.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IUseRecordsPresenter extends BasePresenter {
    void getUseRecords();
    void getUseMoreRecords();
}
