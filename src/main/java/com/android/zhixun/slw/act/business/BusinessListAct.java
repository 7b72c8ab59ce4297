package com.android.zhixun.slw.act.business;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseListAct;

/**
 * 商家列表
 */
public class BusinessListAct extends BaseListAct {

	@Override
	protected int getTitleId() {
		return R.string.business_list_title;
	}

	@Override
	protected String getUrl() {
		return Constants.BUSINESS_LIST + "app_id=" + Constants.APP_ID;
	}

	@Override
	protected int getCallBackId() {
		return CallBackID.REQUEST_BUSINESS_LIST;
	}
}
