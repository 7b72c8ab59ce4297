/*
 * At process start, when a network is available, fetches the app's base info and saves its ad
 * settings to shared preferences. NetWorkUtils answers through dataCallback, which re-posts the
 * response string to handler. handler parses it with JsonUtils.parseBaseInfos and commits
 * IS_ALLOW_AD and AD_APP_ID. Both of those fields are set by initializers before onCreate runs.
 * prefer is assigned before the request is sent, so it is ready when the reply arrives.
 */
package com.android.zhixun.slw;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.zhixun.slw.bean.BaseInfo;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;
import com.android.zhixun.slw.utils.Utils;

public class IndustryApplication extends Application{
	
	SharedPreferences prefer;
	NetWorkUtils networkUtil;
	@Override
	public void onCreate() {
		super.onCreate();
		prefer = getSharedPreferences(Constants.PREFERENCE, Context.MODE_PRIVATE);
		// When offline, no request is sent and any previously stored ad settings stay as they
		// were.
		if(Utils.isNetWrokAvaible(IndustryApplication.this)&&networkUtil==null){
			networkUtil = new NetWorkUtils(IndustryApplication.this, dataCallback);
			networkUtil.requestDoGet(Constants.BASE_APP_INFO + "app_id=" + Constants.APP_ID, CallBackID.REQUEST_APP_KEYS);
		}
	}
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CallBackID.REQUEST_APP_KEYS_SUCCESSED:
				final String result = (String) msg.obj;
				BaseInfo baseInfo = JsonUtils.parseBaseInfos(result);
				prefer.edit().putInt(Constants.IS_ALLOW_AD, baseInfo.getIsAllowAd())
				             .putString(Constants.AD_APP_ID, baseInfo.getAdAppId()).commit();
				Log.d("Application", System.currentTimeMillis()+","+baseInfo.getAdAppId()+"|"+baseInfo.getIsAllowAd());
				break;

			default:
				break;
			}
			
		}
		
	};
	
	OnDataCallBack dataCallback = new OnDataCallBack() {
		
		@Override
		public void onCallbackSuccessed(int callBackId, String result) {
		   // The code posted is always REQUEST_APP_KEYS_SUCCESSED, whatever callBackId came in.
		   Message msg = handler.obtainMessage(CallBackID.REQUEST_APP_KEYS_SUCCESSED, result);
		   handler.sendMessage(msg);
		}
		
		@Override
		public void onCallbackFailed(int callBackId) {
			
		}
	};

}
