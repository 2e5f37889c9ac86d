/*
 * Declares a tip count getter and setter, a visibility flag and a color setter.
 */
package com.example.sjt.user.ui.view;

public interface IDot {

    void setTipsCount(int tipsCount);

    int getTipsCount();

    void setIsShow(boolean isShow);

    void setColor(int color);

}
