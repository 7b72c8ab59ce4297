package com.android.zhixun.slw.act.product;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseListAct;

/**
 * 产品列表
 */
public class ProductListAct extends BaseListAct {

	@Override
	protected int getTitleId() {
		return R.string.product_list_title;
	}

	@Override
	protected String getUrl() {
		return Constants.PRODUCT_LIST + "app_id=" + Constants.APP_ID;
	}

	@Override
	protected int getCallBackId() {
		return CallBackID.REQUEST_PRODUCT_LIST;
	}
}
