/*
 * Single-method callback interface invoked with no arguments when an animation ends.
 */
package com.example.sjt.user.presenter.listener;

public interface OnAnimEndListener {
    void onAnimEnd();
}
