/*
 * Collects a user name and password, sends them as a GET login request and, when the response
 * yields a non-empty code, stores the logged-in flag and that code in the inherited preference and
 * finishes with a result chosen by the type extra. The type extra read in getParentData decides
 * both that result and the request code used when launching RegistAct, and onActivityResult relays
 * the registration screen's outcome to this activity's caller. Network callbacks are re-posted to
 * the handler, which dismisses the progress dialog and shows a toast on failure. Back, by button
 * or key, finishes with RESULT_CANCEL_CODE.
 */
package com.android.zhixun.slw.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;

/**
 * 登录界面
 */
public class LoginAct extends BaseAct implements OnDataCallBack {
	String TAG = LoginAct.class.getSimpleName();
	LoginAct instance;
	
	Button backBtn;
	TextView titleTv;
	EditText nameEdit, pwdEdit;
	NetWorkUtils netWorkUtils;
	String type;
	/**
	 * Created by loginBtn$Click; the handler dismisses it on every login response, which presumes
	 * a click has set it.
	 */
	ProgressDialog dialog;
	Handler handler = new Handler()
	{

		@Override
		public void handleMessage(Message msg) 
		{
			int action = msg.what;
			
			if (action == CallBackID.LOGIN_USER_SUCCESSED)
			{
				dialog.dismiss();
				String result = (String) msg.obj;
				// A null or empty code from parseRegistResult counts as a failed login and keeps
				// the screen open with a toast.
				String code = JsonUtils.parseRegistResult(result);
				if (!TextUtils.isEmpty(code))
				{
					preference.edit().putBoolean("login", true).putString("code", code).commit();
					// For a type other than settings, info or friend, no result is set before
					// finishing.
					if ("settings".equals(type))
					{
						instance.setResult(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE);
					}else if ("info".equals(type))
					{
						instance.setResult(CallBackID.RESULT_LOGIN_BY_INFO_CODE);
					} else if ("friend".equals(type)) 
					{
						instance.setResult(CallBackID.RESULT_LOGIN_BY_FRIEND_CODE);
					}
					instance.finish();
				} else 
				{
					Toast.makeText(instance, instance.getString(R.string.login_failed), 
							Toast.LENGTH_SHORT).show();
				}
			} else if (action == CallBackID.LOGIN_USER_FAILED)
			{
				dialog.dismiss();
				Toast.makeText(instance, instance.getString(R.string.login_failed), 
						Toast.LENGTH_SHORT).show();
			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		instance = LoginAct.this;
		initMainViews();
		getParentData();
	}
	
	public void initMainViews ()
	{
		backBtn = (Button) this.findViewById(R.id.title_back_btn);
		titleTv = (TextView) findViewById(R.id.title_text_tv);
		nameEdit = (EditText) findViewById(R.id.login_uname);
		pwdEdit = (EditText) findViewById(R.id.login_pwd);
		
		backBtn.setVisibility(Button.VISIBLE);
		titleTv.setText(R.string.login_title);
	}
	
	public void getParentData ()
	{
		// May be null when the caller passes no type; every comparison calls equals on a constant
		// string, so null simply matches no branch.
		type = getIntent().getStringExtra("type");
		// netWorkUtils is created here, so loginBtn$Click depends on onCreate having run this
		// method.
		netWorkUtils = new NetWorkUtils(this, this);
	}
	
	public void btnBack$Click (View view)
	{
		this.setResult(CallBackID.RESULT_CANCEL_CODE);
		this.finish();
	}
	
	public void loginBtn$Click (View view)
	{
		String name = nameEdit.getText().toString();
		String pwd = pwdEdit.getText().toString();
		// The name is checked before the password, so with both boxes empty only the name toast
		// appears.
		if (TextUtils.isEmpty(name))
		{
			Toast.makeText(this, "登录名不能为空", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(pwd))
		{
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
		} else 
		{
			// The last argument makes the dialog cancelable, so the user can dismiss it while the
			// request is still running.
			dialog = ProgressDialog.show(this, "", "登录中...", true, true);
			// Uri.encode percent-escapes both values so characters such as & or = inside them
			// cannot split the query; a name a&b is sent as a%26b.
			String url = "http://api.portal.example/user/login?user_name=" + Uri.encode(name) + "&user_password="+
					Uri.encode(pwd) + "&app_id=YOUR_APP_ID";
			netWorkUtils.requestDoGet(url, CallBackID.LOGIN_USER);
		}
	}
	
	public void registBtn$Click (View view)
	{
		Intent intent = new Intent (this, RegistAct.class);
		intent.putExtra("type", type);
		// Any type other than settings or info, null included, uses the friend request code.
		if ("settings".equals(type))
		{
			startActivityForResult(intent, CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE);
		}else if ("info".equals(type))
		{
			startActivityForResult(intent, CallBackID.RESULT_LOGIN_BY_INFO_CODE);
		} else
		{
			startActivityForResult(intent, CallBackID.RESULT_LOGIN_BY_FRIEND_CODE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes from RegistAct are forwarded: settings and info codes pass straight
		// through, a sina-binding code is mapped to the code for this screen's type, and the
		// detail code just finishes. Any other result code keeps this screen open.
		if (resultCode == CallBackID.RESULT_LOGIN_BY_INFO_CODE)
		{
			setResult(CallBackID.RESULT_LOGIN_BY_INFO_CODE);
			finish();
		} else if (resultCode == CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE)
		{
			setResult(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE);
			finish();
		} else if (resultCode == CallBackID.RESULT_BIND_SINA_ID)
		{
			if ("settings".equals(type))
			{
				setResult(CallBackID.RESULT_LOGIN_BY_SETTINGS_CODE);
				finish();
			}else if ("info".equals(type))
			{
				setResult(CallBackID.RESULT_LOGIN_BY_INFO_CODE);
				finish();
			} else if ("friend".equals(type)) 
			{
				setResult(CallBackID.RESULT_LOGIN_BY_FRIEND_CODE);
				finish();
			}else
			{
				finish();
			}
		} else if (resultCode == CallBackID.RESULT_LOGIN_BY_BDETAIL_CODE)
		{
			finish();
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is handled on key down and consumed by returning true, giving the same cancel
		// result as the title back button in place of the default finish.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			this.setResult(CallBackID.RESULT_CANCEL_CODE);
			this.finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onCallbackSuccessed(int callBackId, String result) 
	{
		if (callBackId == CallBackID.LOGIN_USER)
		{
			Message msg = handler.obtainMessage(CallBackID.LOGIN_USER_SUCCESSED, result);
			handler.sendMessage(msg);
		} else if (callBackId == CallBackID.BIND_WEIBO)
		{
			Message msg = handler.obtainMessage(CallBackID.LOGIN_USER_SUCCESSED, result);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onCallbackFailed(int callBackId) {
		if (callBackId == CallBackID.LOGIN_USER)
		{
			handler.sendEmptyMessage(CallBackID.LOGIN_USER_FAILED);
		} else if (callBackId == CallBackID.BIND_WEIBO)
		{
			handler.sendEmptyMessage(CallBackID.BIND_WEIBO_FAILED);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) 
	{
		super.onConfigurationChanged(configuration);
	}

}
