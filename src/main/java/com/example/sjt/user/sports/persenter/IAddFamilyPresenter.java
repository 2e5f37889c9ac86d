/*
 * Presenter contract for family members: delete one by family and spec ids, or save or update one.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

public interface IAddFamilyPresenter extends BasePresenter {
    void DeleteFamilyTisFamily(int familyId, int specId);
    void SaveFamilyTisOrUpdate(String id, String phone, int gender, int age, int familyRelation);
}
