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
	
	Handler handler = new Handler (){

		@Override
		public void handleMessage(Message msg) {
			int action = msg.what;
			if (action == 10033)
			{
				String result = (String) msg.obj;
				String code = JsonUtils.parseRegistResult(result);
				if (!TextUtils.isEmpty(code))
				{
					preference.edit().putBoolean("login", true).putString("code", code).commit();
					if ("settings".equals(type))
					{
						instance.setResult(9997);
					}else if ("info".equals(type))
					{
						instance.setResult(9998);
					}
					instance.finish();
				}else
				{
					Toast.makeText(instance, instance.getString(R.string.regist_failed),
							Toast.LENGTH_SHORT).show();
				}
			}else if (action == 10034)
			{
				Toast.makeText(instance, instance.getString(R.string.regist_failed),
						Toast.LENGTH_SHORT).show();
			} else if (action == 10036)
			{
				registUser ();
			} else if (action == 10038)
			{
				Toast.makeText(instance, instance.getString(R.string.regist_email_exist),
						Toast.LENGTH_SHORT).show();
			} else if (action == 10037)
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
		getParaentData ();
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
		preference = this.getSharedPreferences("preference", MODE_PRIVATE);
	}
	
	
	private void getParaentData()
	{
		type = getIntent().getStringExtra("type");
	}
	
	public void btnBack$Click (View view)
	{
		this.setResult(9996);
		this.finish();
	}
	
	public void registBtn$Click (View view)
	{
		if (!TextUtils.isEmpty(emailEdit.getText()))
		{
			if (!isEmail(emailEdit.getText().toString()))
			{
				Toast.makeText(instance, instance.getString(R.string.email_not_right), Toast.LENGTH_SHORT).show();
			} else 
			{
				vertifName ();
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
		String url = "http://api.portal.example/user/register?user_name=" + Uri.encode(emails) + 
				"&user_password=" + Uri.encode(pwds) + "&app_id=YOUR_APP_ID";
		netWorkUtils.requestDoGet(url, 10032);
	}
	
	public void vertifName ()
	{
		String emails = emailEdit.getText().toString();
		String pwds = pwdEdit.getText().toString();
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
			netWorkUtils.requestDoGet(url, 10035);
		}
	}

	@Override
	public void onCallbackSuccessed(int callBackId, String result) 
	{
		if (callBackId == 10032)
		{
			Message msg = handler.obtainMessage(10033, result);
			handler.sendMessage(msg);
		} else if (callBackId == 10035)
		{
			if ("true".equals(result))
			{
				handler.sendEmptyMessage(10036);
			} else 
			{
				handler.sendEmptyMessage(10038);
			}
		}
	}

	@Override
	public void onCallbackFailed(int callBackId) 
	{
		if (callBackId == 10032)
		{
			handler.sendEmptyMessage(10034);
		} else if (callBackId == 10035)
		{
			handler.sendEmptyMessage(10037);
		}
	}
	
	/**
	 * 邮箱的正则表达式
	 */
	public boolean isEmail(String strEmail) 
	{ 
		String strPattern = 
				"^[a-zA-Z]?[\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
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
