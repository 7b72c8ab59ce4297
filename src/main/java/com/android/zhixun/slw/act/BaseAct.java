/*
 * Base screen that opens the app's private shared preferences in onCreate for subclasses, and
 * offers btnBack$Click, which finishes the screen when called from a view's click.
 */
package com.android.zhixun.slw.act;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.android.zhixun.slw.Constants;

/**
 * 界面的基类: 提供preference和标题栏的返回
 */
public class BaseAct extends Activity {
	protected SharedPreferences preference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preference = getSharedPreferences(Constants.PREFERENCE, MODE_PRIVATE);
	}

	public void btnBack$Click(View view) {
		finish();
	}
}
