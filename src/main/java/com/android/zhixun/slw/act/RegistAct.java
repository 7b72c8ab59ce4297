/*
 * Registers a new account in two requests: registBtn$Click checks the email format, verifyName
 * checks the password and asks the server whether the name is free, and a reply of exactly "true"
 * lets the handler call registUser to send the registration. A non-empty code in the registration
 * response is stored with the logged-in flag in shared preferences, and the activity finishes with
 * a result chosen by the type extra, which LoginAct's onActivityResult relays. Every network
 * callback is re-posted to the handler, where failures and a taken name show toasts.
 */
package com.android.zhixun.slw.act;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册界面
 */
public class RegistAct extends Activity implements OnDataCallBack {
	String TAG = RegistAct.class.getSimpleName();
	RegistAct instance;
	
	Button backBtn;
	TextView titleTv;
	
	EditText emailEdit, pwdEdit;
	
	SharedPreferences preference;
	NetWorkUtils netWorkUtils;
	String type;
	
	/**
	 * Messages here come from onCallbackSuccessed and onCallbackFailed; VERTY_EMAIL_SUCCESSED
	 * chains into the second request.
	 */
	Handler handler = new Handler (){

		@Override
		public void handleMessage(Message msg) {
			int action = msg.what;
			if (action == CallBackID.REGIST_USER_INFO_SUCCESSED)
			{
				String result = (String) msg.obj;
				String code = JsonUtils.parseRegistResult(result);
				// A null or empty code is treated as a failed registration and the screen stays
				// open.
				if (!TextUtils.isEmpty(code))
				{
					preference.edit().putBoolean("login", true).putString("code", code).commit();
					// The friend type, or no type at all, finishes without a result being set
					// here.
					if ("settings".equals(type))
					{
						instance.setResult(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE);
					}else if ("info".equals(type))
					{
						instance.setResult(CallBackID.RESULT_LOGIN_BY_INFO_CODE);
					}
					instance.finish();
				}else
				{
					Toast.makeText(instance, instance.getString(R.string.regist_failed),
							Toast.LENGTH_SHORT).show();
				}
			}else if (action == CallBackID.REGIST_USER_INFO_FAILED)
			{
				Toast.makeText(instance, instance.getString(R.string.regist_failed),
						Toast.LENGTH_SHORT).show();
			} else if (action == CallBackID.VERTY_EMAIL_SUCCESSED)
			{
				registUser ();
			} else if (action == CallBackID.VERTY_EMAIL_EXIST)
			{
				Toast.makeText(instance, instance.getString(R.string.regist_email_exist),
						Toast.LENGTH_SHORT).show();
			} else if (action == CallBackID.VERTY_EMAIL_FAILED)
			{
				Toast.makeText(instance, instance.getString(R.string.regist_failed),
						Toast.LENGTH_SHORT).show();
			}
		}
		
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		instance = RegistAct.this;
		initMainViews ();
		getParentData ();
	}
	
	public void initMainViews ()
	{
		emailEdit = (EditText) findViewById(R.id.regist_email);
		pwdEdit = (EditText) findViewById(R.id.regist_pwd);
		backBtn = (Button) this.findViewById(R.id.title_back_btn);
		titleTv = (TextView) findViewById(R.id.title_text_tv);
		backBtn.setVisibility(Button.VISIBLE);
		titleTv.setText(R.string.regist_title);
		netWorkUtils = new NetWorkUtils(this, this);
		// Uses the same Constants.PREFERENCE file that HomePageAct opens, so the login flag and
		// code are written alongside its stored settings.
		preference = this.getSharedPreferences(Constants.PREFERENCE, MODE_PRIVATE);
	}
	
	
	private void getParentData()
	{
		type = getIntent().getStringExtra("type");
	}
	
	public void btnBack$Click (View view)
	{
		this.setResult(CallBackID.RESULT_CANCEL_CODE);
		this.finish();
	}
	
	public void registBtn$Click (View view)
	{
		// The email is validated before the password; an empty box and a malformed address give
		// different toasts and send no request.
		if (!TextUtils.isEmpty(emailEdit.getText()))
		{
			if (!isEmail(emailEdit.getText().toString()))
			{
				Toast.makeText(instance, instance.getString(R.string.email_not_right), Toast.LENGTH_SHORT).show();
			} else 
			{
				verifyName ();
			}
		}else
		{
			Toast.makeText(this, "用户邮箱不能为空", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void registUser ()
	{
		String emails = emailEdit.getText().toString();
		String pwds = pwdEdit.getText().toString();
		// Both boxes are read again when the verify reply arrives, so edits made while waiting are
		// what get registered; Uri.encode keeps & or = in the values from splitting the query.
		String url = "http://api.portal.example/user/register?user_name=" + Uri.encode(emails) + 
				"&user_password=" + Uri.encode(pwds) + "&app_id=YOUR_APP_ID";
		netWorkUtils.requestDoGet(url, CallBackID.REGIST_USER_INFO);
	}
	
	public void verifyName ()
	{
		String emails = emailEdit.getText().toString();
		String pwds = pwdEdit.getText().toString();
		// Passwords under 6 characters stop here, so a 5-character password never reaches the
		// server; the email is not rechecked, which relies on registBtn$Click having validated it.
		if (TextUtils.isEmpty(pwds))
		{
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
		} else if (pwds.length() < 6)
		{
			Toast.makeText(this, "密码长度不能少于6位", Toast.LENGTH_SHORT).show();
		} else
		{
			String url = "http://api.portal.example/user/verify_name?user_name=" + Uri.encode(emails) + 
					"&app_id=YOUR_APP_ID";
			netWorkUtils.requestDoGet(url, CallBackID.VERTY_EMAIL);
		}
	}

	@Override
	public void onCallbackSuccessed(int callBackId, String result) 
	{
		if (callBackId == CallBackID.REGIST_USER_INFO)
		{
			Message msg = handler.obtainMessage(CallBackID.REGIST_USER_INFO_SUCCESSED, result);
			handler.sendMessage(msg);
		} else if (callBackId == CallBackID.VERTY_EMAIL)
		{
			// The verify reply is compared as raw text: exactly "true" means the name is free,
			// while any other body, such as "false" or JSON, is reported as an existing email.
			if ("true".equals(result))
			{
				handler.sendEmptyMessage(CallBackID.VERTY_EMAIL_SUCCESSED);
			} else 
			{
				handler.sendEmptyMessage(CallBackID.VERTY_EMAIL_EXIST);
			}
		}
	}

	@Override
	public void onCallbackFailed(int callBackId) 
	{
		if (callBackId == CallBackID.REGIST_USER_INFO)
		{
			handler.sendEmptyMessage(CallBackID.REGIST_USER_INFO_FAILED);
		} else if (callBackId == CallBackID.VERTY_EMAIL)
		{
			handler.sendEmptyMessage(CallBackID.VERTY_EMAIL_FAILED);
		}
	}
	
	/**
	 * 邮箱的正则表达式
	 */
	public boolean isEmail(String strEmail) 
	{ 
		String strPattern = 
				"^[a-zA-Z]?[\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
		// The pattern is compiled again on every call.
		Pattern p = Pattern.compile(strPattern); 
		Matcher m = p.matcher(strEmail); 
	return m.matches(); 
	} 
	
	
	@Override
	public void onConfigurationChanged(Configuration configuration) 
	{
		super.onConfigurationChanged(configuration);
	}

}
