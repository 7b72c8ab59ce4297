/*
 * News list: parseRows keeps the full parsed items and hands BaseListAct only their titles, so a
 * tap can open the detail screen for the tapped item's id. The protected constructor lets
 * SearchAct reuse this with another title and URL.
 */
package com.android.zhixun.slw.act.zixun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.BaseListAct;
import com.android.zhixun.slw.utils.JsonUtils;

import java.util.ArrayList;

/**
 * 资讯列表
 */
public class ZiXunListAct extends BaseListAct {
	ArrayList<ZiXunItem> ziXunList;

	public ZiXunListAct() {
		this(R.string.zixun_list_title, Constants.INFORMATION_LIST + "app_id=" + Constants.APP_ID,
				CallBackID.REQUEST_INFOMATION_LIST);
	}

	protected ZiXunListAct(int titleId, String url, int callBackId) {
		super(titleId, url, callBackId);
	}

	@Override
	protected ArrayList<String> parseRows(String json) {
		ziXunList = JsonUtils.parseInfoMationList(json);
		ArrayList<String> titles = new ArrayList<String>();
		for (ZiXunItem item : ziXunList) {
			titles.add(item.getZiXunTitle());
		}
		return titles;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ZiXunDetailAct.class);
		// Titles are added in list order, so a row position indexes ziXunList directly; rows exist
		// only after parseRows has set the list.
		intent.putExtra("infoId", ziXunList.get(position).getZiXunId());
		startActivity(intent);
	}
}
