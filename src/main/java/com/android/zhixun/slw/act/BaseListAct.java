/*
 * Generic list screen: the subclass constructor supplies a title string, a URL and a callback id,
 * and onCreate lays out the title bar and list, then fires one GET. The body arrives on a worker
 * thread, is handed to the main-thread handler, run through parseRows and shown as one text row
 * per string. Subclasses change the request through getUrl and the rows through parseRows.
 */
package com.android.zhixun.slw.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zhixun.slw.R;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;

import java.util.ArrayList;

/**
 * 列表界面: 标题栏和一列名称, 子类给出请求和解析
 */
public abstract class BaseListAct extends BaseAct implements OnDataCallBack, AdapterView.OnItemClickListener {
	ListView listView;
	int titleId, callBackId;
	String url;

	/**
	 * Created with the activity, so it is bound to the main looper; handleMessage therefore
	 * touches the ListView on the UI thread, and it ignores msg.what.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			listView.setAdapter(new ArrayAdapter<String>(BaseListAct.this, R.layout.homepage_advisory_item,
					parseRows((String) msg.obj)));
		}
	};

	protected BaseListAct(int titleId, String url, int callBackId) {
		this.titleId = titleId;
		this.url = url;
		this.callBackId = callBackId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		findViewById(R.id.title_back_btn).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_text_tv)).setText(titleId);
		listView = (ListView) findViewById(R.id.list_view);
		listView.setOnItemClickListener(this);
		new NetWorkUtils(this, this).requestDoGet(getUrl(), callBackId);
	}

	protected String getUrl() {
		return url;
	}

	/** 每行一个名称 **/
	protected ArrayList<String> parseRows(String json) {
		return JsonUtils.parseNameList(json);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onCallbackSuccessed(int callBackId, String result) {
		handler.obtainMessage(callBackId, result).sendToTarget();
	}

	@Override
	public void onCallbackFailed(int callBackId) {
	}
}
