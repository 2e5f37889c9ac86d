/*
 * Callback pair a title bar invokes, with one method for each of its two side buttons.
 */
package com.example.sjt.user.presenter.listener;

public interface ActionBarClickListener {
    /**
     * 标题左侧按钮被点击
     */
    void onLeftClick();

    /**
     * 标题右侧按钮被点击
     */
    void onRightClick();
}
