/*
 * News list whose request URL ends with the search text from the launching intent's "q" extra.
 */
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

	public SearchAct() {
		super(R.string.search_title, Constants.SEARCH_INFO + "app_id=" + Constants.APP_ID + "&q=",
				CallBackID.REQUEST_SEARCH_INFO_LIST);
	}

	@Override
	protected String getUrl() {
		// The intent is readable only once the activity runs, not in the constructor; Uri.encode
		// keeps spaces or non-ASCII text inside q.
		return super.getUrl() + Uri.encode(getIntent().getStringExtra("q"));
	}
}
