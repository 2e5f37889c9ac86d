/*
 * View callback that is handed a CardTypeInfo result, on top of IBaseView.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.CardTypeInfo;

public interface ICardImport extends IBaseView {
    void resultCardInfo(CardTypeInfo info);
}
