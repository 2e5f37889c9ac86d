/*
 * Exposes one static method whose body is empty, so calling it has no effect.
 */
package com.example.sjt.user.utils;

import android.content.Context;

public class StartActivity {

	public static void startGesture(Context context,String phone,int actiontype,int gestionActiontype){
	}

}
