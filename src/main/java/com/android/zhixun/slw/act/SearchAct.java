package com.android.zhixun.slw.act;

import android.net.Uri;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.zixun.ZiXunListAct;

/**
 * 搜索资讯: 列出标题含有q的资讯
 */
public class SearchAct extends ZiXunListAct {

	@Override
	protected int getTitleId() {
		return R.string.search_title;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARCH_INFO + "app_id=" + Constants.APP_ID + "&q=" + Uri.encode(getIntent().getStringExtra("q"));
	}

	@Override
	protected int getCallBackId() {
		return CallBackID.REQUEST_SEARCH_INFO_LIST;
	}
}
