/*
 * Declares no fields or methods and holds no state.
 */
package com.example.sjt.user.utils;

public class SkinCompatView {

}
