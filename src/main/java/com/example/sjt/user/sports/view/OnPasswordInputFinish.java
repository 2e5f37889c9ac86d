/*
 * Callback interface that receives the whole password string once input finishes.
 */
package com.example.sjt.user.sports.view;

public interface OnPasswordInputFinish {
    void inputFinish(String password);
}
