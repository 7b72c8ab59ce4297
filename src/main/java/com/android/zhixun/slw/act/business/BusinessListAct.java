/*
 * Business list screen: BaseListAct with this title and URL, showing each returned entry's name
 * field as a row, with no click handling.
 */
package com.android.zhixun.slw.act.business;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseListAct;

/**
 * 商家列表
 */
public class BusinessListAct extends BaseListAct {

	public BusinessListAct() {
		super(R.string.business_list_title, Constants.BUSINESS_LIST + "app_id=" + Constants.APP_ID, CallBackID.REQUEST_BUSINESS_LIST);
	}
}
