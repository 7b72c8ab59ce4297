/*
 * Product list screen: BaseListAct with this title and URL, showing each returned entry's name
 * field as a row, with no click handling.
 */
package com.android.zhixun.slw.act.product;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseListAct;

/**
 * 产品列表
 */
public class ProductListAct extends BaseListAct {

	public ProductListAct() {
		super(R.string.product_list_title, Constants.PRODUCT_LIST + "app_id=" + Constants.APP_ID, CallBackID.REQUEST_PRODUCT_LIST);
	}
}
