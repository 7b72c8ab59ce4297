/*
 * Tests each list screen and the detail screen against the local portal, checking the rows or text
 * shown once the response has been parsed and passed to the main thread.
 */
package com.android.zhixun.slw.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zhixun.slw.PortalTestCase;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.business.BusinessListAct;
import com.android.zhixun.slw.act.product.ProductListAct;
import com.android.zhixun.slw.act.zixun.ZiXunDetailAct;
import com.android.zhixun.slw.act.zixun.ZiXunListAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreensTest extends PortalTestCase {

	static Activity start(Class<? extends Activity> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The rows the screen's list shows once the portal has answered. */
	static List<String> rows(Activity activity) throws InterruptedException {
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// The adapter is set only when the response reaches the handler, so a non-null adapter
		// means the rows are final.
		waitFor(() -> list.getAdapter() != null);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// BaseListAct's ArrayAdapter holds strings, so each item casts directly.
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	@Test
	public void newsListShowsAllTitlesAndATapOpensTheDetail() throws Exception {
		Activity activity = start(ZiXunListAct.class, new Intent());
		assertEquals(Arrays.asList("纸浆价格本周上涨", "造纸行业年会在杭州召开", "废纸回收量创新高", "包装纸需求旺盛"), rows(activity));
		// Position 2 is the third title, whose id is "3"; the click goes through
		// ZiXunListAct.onItemClick.
		shadowOf((ListView) activity.findViewById(R.id.list_view)).performItemClick(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ZiXunDetailAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("3", intent.getStringExtra("infoId"));
	}

	@Test
	public void searchListsOnlyTheMatchingNews() throws Exception {
		// Only titles containing the query come back; the portal does the filtering from the q
		// parameter, since the screen lists every entry it receives.
		Activity activity = start(SearchAct.class, new Intent().putExtra("q", "纸浆"));
		assertEquals(Arrays.asList("纸浆价格本周上涨"), rows(activity));
	}

	@Test
	public void detailShowsTheItemsTitleAndContent() throws Exception {
		Activity activity = start(ZiXunDetailAct.class, new Intent().putExtra("infoId", "2"));
		TextView content = (TextView) activity.findViewById(R.id.detail_content);
		// Waits on the content, which stays empty until the handler fills both views together.
		waitFor(() -> content.getText().length() > 0);
		assertEquals("年会讨论了行业的环保标准。", content.getText().toString());
		assertEquals("造纸行业年会在杭州召开", ((TextView) activity.findViewById(R.id.detail_title)).getText().toString());
	}

	@Test
	public void productAndBusinessListsShowTheirNames() throws Exception {
		// Both screens use BaseListAct's default parseRows, so the rows are the entries' name
		// fields.
		assertEquals(Arrays.asList("铜版纸", "新闻纸", "牛皮纸"), rows(start(ProductListAct.class, new Intent())));
		assertEquals(Arrays.asList("华东纸业有限公司", "南方包装材料厂"), rows(start(BusinessListAct.class, new Intent())));
	}
}
