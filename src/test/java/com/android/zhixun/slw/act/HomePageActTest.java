/*
 * Tests the home screen against the local portal: the poster pager and its dots, the latest-news
 * rows, the stored app settings, the search field, and the buttons that open each list.
 * Robolectric only records the screens the home page starts, and next reads them back.
 */
package com.android.zhixun.slw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.zhixun.slw.PortalTestCase;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.business.BusinessListAct;
import com.android.zhixun.slw.act.product.ProductListAct;
import com.android.zhixun.slw.act.zixun.ZiXunDetailAct;
import com.android.zhixun.slw.act.zixun.ZiXunListAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class HomePageActTest extends PortalTestCase {

	static HomePageAct start() {
		return Robolectric.buildActivity(HomePageAct.class).setup().get();
	}

	static Intent next(HomePageAct activity) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next launch,
		// and null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void postersShowInThePagerWithOneDotEach() throws Exception {
		HomePageAct activity = start();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.circleImagesGroup);
		// Also waits for the first page's image, because the adapter is set before the posters
		// finish downloading.
		waitFor(() -> pager.getAdapter() != null && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
		assertEquals(3, pager.getAdapter().getCount());
		BitmapDrawable poster = (BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable();
		// Posters are scaled to the adapter's width, which here must equal the display width.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), poster.getBitmap().getWidth());
		assertEquals(3, dots.getChildCount());
		assertTrue(dots.getChildAt(0).isSelected());
		pager.setCurrentItem(2);
		// Changing the page must move the selection to the matching dot.
		assertFalse(dots.getChildAt(0).isSelected());
		assertTrue(dots.getChildAt(2).isSelected());
	}

	@Test
	public void latestNewsListsTitlesAndOpensTheTappedItem() throws Exception {
		HomePageAct activity = start();
		LinearLayout news = (LinearLayout) activity.findViewById(R.id.advisoryLayout);
		waitFor(() -> news.getChildCount() > 0);
		assertEquals(4, news.getChildCount());
		assertEquals("纸浆价格本周上涨", ((TextView) news.getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.advisory_more_btn).getVisibility());
		// Row 1 is the second news item, whose id is "2".
		news.getChildAt(1).performClick();
		Intent intent = next(activity);
		assertEquals(ZiXunDetailAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("infoId"));
	}

	@Test
	public void appKeysAreStored() throws Exception {
		SharedPreferences prefer = preference();
		waitFor(() -> prefer.contains("ad_app_id"));
		// The keys may already be written at application start, so they are cleared first to show
		// that starting the home screen writes them again.
		prefer.edit().clear().commit();
		start();
		waitFor(() -> prefer.contains("ad_app_id"));
		assertEquals("ad-360", prefer.getString("ad_app_id", null));
		assertEquals(1, prefer.getInt("is_allow_ad", 0));
	}

	@Test
	public void searchOpensSearchWithTheQueryOrToastsWhenEmpty() {
		HomePageAct activity = start();
		EditText edit = (EditText) activity.findViewById(R.id.searchEdit);
		click(activity, "搜索");
		assertEquals(activity.getString(R.string.search_txt_empty), ShadowToast.getTextOfLatestToast());
		// An empty query must toast and start nothing.
		assertEquals(null, next(activity));
		edit.setText("纸");
		click(activity, "搜索");
		// next consumes the button's intent, so the following next sees only the one started by
		// the Enter key.
		assertEquals("纸", next(activity).getStringExtra("q"));
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		Intent intent = next(activity);
		assertEquals(SearchAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("纸", intent.getStringExtra("q"));
	}

	@Test
	public void buttonsOpenTheirLists() throws Exception {
		HomePageAct activity = start();
		click(activity, "产品");
		assertEquals(ProductListAct.class.getName(), next(activity).getComponent().getClassName());
		click(activity, "会员");
		assertEquals(BusinessListAct.class.getName(), next(activity).getComponent().getClassName());
		click(activity, "行业资讯");
		assertEquals(ZiXunListAct.class.getName(), next(activity).getComponent().getClassName());
		// The more button appears only after the news has loaded, so the test waits for it before
		// clicking.
		waitFor(() -> activity.findViewById(R.id.advisory_more_btn).getVisibility() == View.VISIBLE);
		click(activity, "更多");
		assertEquals(ZiXunListAct.class.getName(), next(activity).getComponent().getClassName());
	}
}
