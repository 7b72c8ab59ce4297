/*
 * Shows one news item. onCreate requests the detail for the intent's "infoId" extra, the
 * worker-thread callback passes the raw response to the main-thread handler, and the handler fills
 * the title and content views.
 */
package com.android.zhixun.slw.act.zixun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseAct;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;

/**
 * 资讯详情
 */
public class ZiXunDetailAct extends BaseAct implements OnDataCallBack {
	/**
	 * Set in onCreate before the request starts, so they exist when the handler runs.
	 */
	TextView titleView, contentView;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A response that parses to null, such as an error reply, leaves both views as they
			// were.
			ZiXunItem item = JsonUtils.parseInfoMationDetail((String) msg.obj);
			if (item != null) {
				titleView.setText(item.getZiXunTitle());
				contentView.setText(item.getZiXunContent());
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zixun_detail);
		findViewById(R.id.title_back_btn).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_text_tv)).setText(R.string.zixun_detail_title);
		titleView = (TextView) findViewById(R.id.detail_title);
		contentView = (TextView) findViewById(R.id.detail_content);
		String url = Constants.INFORMATION_DETAIL + "app_id=" + Constants.APP_ID + "&info_id="
				+ getIntent().getStringExtra("infoId");
		new NetWorkUtils(this, this).requestDoGet(url, CallBackID.REQUEST_INFOMATION_DETAIL);
	}

	@Override
	public void onCallbackSuccessed(int callBackId, String result) {
		// The message code is fixed and handleMessage ignores it; only msg.obj, the raw body, is
		// used.
		handler.obtainMessage(CallBackID.REQUEST_INFOMATION_DETAIL_SUCCESSED, result).sendToTarget();
	}

	@Override
	public void onCallbackFailed(int callBackId) {
	}
}
