/*
 * Builds the home screen: on creation it fires three GET requests (poster carousel, latest
 * information list, app settings), and NetWorkUtils reports each back through onCallbackSuccessed
 * under its request id. Each success is re-posted to the handler under a matching _SUCCESSED id,
 * where the JSON is parsed and the pager, the information rows or the shared preferences are
 * updated. The pager's page-change listener keeps the children of circleGroup in step with the
 * shown page. The category buttons, the search box and the information rows each open another
 * activity, and failed requests change nothing on screen.
 */
package com.android.zhixun.slw.act;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.zhixun.slw.CallBackID;
import com.android.zhixun.slw.Constants;
import com.android.zhixun.slw.R;
import com.android.zhixun.slw.act.business.BusinessListAct;
import com.android.zhixun.slw.act.product.ProductListAct;
import com.android.zhixun.slw.act.zixun.ZiXunDetailAct;
import com.android.zhixun.slw.act.zixun.ZiXunItem;
import com.android.zhixun.slw.act.zixun.ZiXunListAct;
import com.android.zhixun.slw.adapter.ViewPagerAdapterEx;
import com.android.zhixun.slw.bean.BaseInfo;
import com.android.zhixun.slw.bean.TuiGuangItem;
import com.android.zhixun.slw.interfaces.OnDataCallBack;
import com.android.zhixun.slw.utils.JsonUtils;
import com.android.zhixun.slw.utils.NetWorkUtils;
import com.android.zhixun.slw.utils.Utils;

import java.util.ArrayList;

/**
 * 主页面
 */
@SuppressWarnings("deprecation")
public class HomePageAct extends Activity implements OnDataCallBack {
	String TAG = HomePageAct.class.getSimpleName();
	/**
	 * Same object as this, kept so the anonymous handler and listeners can pass the activity as a
	 * Context; it is set in onCreate and is null until then.
	 */
	HomePageAct instance;
	
	NetWorkUtils netWorkUtils;
	SharedPreferences prefer;
	ViewPager mViewPager;
	EditText editSearch;
	LinearLayout zixunLayout, appAdLayout, circleGroup;
	Button moreBtn;
	
	ViewPagerAdapterEx pageAdapter;
	
	/**
	 * Screen width in pixels, read in onCreate and handed to the poster adapter on each poster
	 * response.
	 */
	int width;
	
	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper; all
	 * parsing and view updates for the three responses happen here rather than in the network
	 * callback.
	 */
	Handler handler = new Handler (){

		@Override
		public void handleMessage(Message msg) {
			int action = msg.what;
			
			if (action == CallBackID.REQUEST_POSTER_INDEX_SUCCESSED) {
				String json = (String) msg.obj;
				ArrayList<TuiGuangItem> list = JsonUtils.parseTuiGuangData(json);
				// A fresh adapter replaces any earlier one on every poster response; it receives
				// circleGroup, the same group whose children onPageSelected toggles.
				pageAdapter = new ViewPagerAdapterEx(instance, width, list, circleGroup);
				mViewPager.setAdapter(pageAdapter);
			}else if (action == CallBackID.REQUEST_INFOMATION_LIST_SUCCESSED) {
				String json = (String) msg.obj;
				// Kept in a field because initAdvisory reads it rather than taking a parameter.
				advisoryList = JsonUtils.parseInfoMationList(json);
				initAdvisory();
			} else if (action == CallBackID.REQUEST_APP_KEYS_SUCCESSED) {
				String json = (String) msg.obj;
				BaseInfo info = JsonUtils.parseBaseInfos(json);
				// commit writes synchronously, and each app-info response overwrites the previous
				// IS_ALLOW_AD and AD_APP_ID values.
				prefer.edit().putInt(Constants.IS_ALLOW_AD, info.getIsAllowAd()).putString(Constants.AD_APP_ID, info.getAdAppId()).commit();
			}
		}
		
	};
	
	/**
	 * Parsed information items; assigned only by the information-list response, so it is null
	 * before that arrives.
	 */
	ArrayList<ZiXunItem> advisoryList;
	View.OnClickListener listener = new View.OnClickListener ()
	{

		@Override
		public void onClick(View v) {
			// Each row built by initAdvisory carries its ZiXunItem as tag; a view without a tag is
			// ignored.
			ZiXunItem item = (ZiXunItem) v.getTag ();
			if (item != null)
			{
				Intent intent = new Intent (instance, ZiXunDetailAct.class);
				intent.putExtra("infoId", item.getZiXunId());
				instance.startActivity(intent);
			}
		}
		
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Width is measured before any request is sent, so it is set by the time a poster response
		// reaches the handler.
		WindowManager wm = this.getWindowManager();
		width = wm.getDefaultDisplay().getWidth();
		
		setContentView(R.layout.activity_homepage);
		instance = HomePageAct.this;
		// initMainViews must run first: it creates netWorkUtils, which the three request methods
		// use, and prefer, which the handler writes.
		initMainViews();
		initSpreadData();
		initZixunData ();
		checkKeys ();
	}
	
	private void initMainViews ()
	{
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		editSearch = (EditText) findViewById(R.id.searchEdit);
		zixunLayout = (LinearLayout) findViewById(R.id.advisoryLayout);
		appAdLayout = (LinearLayout) findViewById(R.id.appAdLayout);
		circleGroup = (LinearLayout) findViewById(R.id.circleImagesGroup);
		moreBtn = (Button) findViewById(R.id.advisory_more_btn);
		editSearch.clearFocus();
		editSearch.setOnKeyListener(keyListener);
		
		mViewPager.setOnPageChangeListener(new PageChangeListener ());
		
		netWorkUtils = new NetWorkUtils(this, this);
		prefer = getSharedPreferences(Constants.PREFERENCE, MODE_PRIVATE);
	}
	
	private void initSpreadData ()
	{
		String targetUrl = "http://api.portal.example/poster/index?app_id=YOUR_APP_ID";
		netWorkUtils.requestDoGet(targetUrl, CallBackID.REQUEST_POSTER_INDEX);
	}
	
	private void initZixunData ()
	{
		String targetUrl = "http://api.portal.example/information/public_list?app_id=YOUR_APP_ID&count=10";
		netWorkUtils.requestDoGet(targetUrl, CallBackID.REQUEST_INFOMATION_LIST);
	}
	
	private void checkKeys ()
	{
		String targetUrl = "http://api.portal.example/app/info?app_id=YOUR_APP_ID";
		netWorkUtils.requestDoGet(targetUrl, CallBackID.REQUEST_APP_KEYS);
	}
	
	private void initAdvisory ()
	{
		// An empty list leaves any existing rows and the more button as they already are.
		if (!advisoryList.isEmpty())
		{
			// Clearing first keeps a repeated response from appending a second copy of the rows.
			zixunLayout.removeAllViews();
			LayoutInflater layoutInflater = getLayoutInflater ();
			for (int i = 0; i < advisoryList.size() ; i++)
			{
				View itemView = layoutInflater.inflate(R.layout.homepage_advisory_item, null);
				TextView titleView = (TextView) itemView.findViewById(R.id.advisory_title);
				ZiXunItem item = advisoryList.get(i);
				titleView.setText(item.getZiXunTitle());
				zixunLayout.addView(itemView);
				itemView.setTag(item);
				itemView.setOnClickListener(listener);
			}
			// The more button is made visible once at least one row exists.
			moreBtn.setVisibility(Button.VISIBLE);
		}
	}
	
	
	public void industryBtn$Click (View view)
	{
		Intent intent = new Intent (this, ZiXunListAct.class);
		startActivity(intent);
	}
	
	public void productBtn$Click (View view)
	{
		Intent intent = new Intent (this, ProductListAct.class);
		startActivity(intent);
	}
	
	public void memberBtn$Click (View view)
	{
		Intent intent = new Intent (this, BusinessListAct.class);
		startActivity(intent);
	}
	
	public void searchBtn$Click (View view)
	{
		handleSearch ();
	}
	
	public void moreBtn$Click (View view)
	{
		Intent intent = new Intent (this, ZiXunListAct.class);
		startActivity(intent);
	}
	
	private void handleSearch ()
	{
		// TextUtils.isEmpty treats both null and zero-length text as empty, so a blank box gives a
		// toast instead of starting SearchAct.
		if (!TextUtils.isEmpty(editSearch.getText()))
		{
			String searchTxt = editSearch.getText().toString();
			Intent intent = new Intent (this, SearchAct.class);
			intent.putExtra("q", searchTxt);
			startActivity(intent);
		}
	    else
	    {
	    	Toast.makeText(this, R.string.search_txt_empty, Toast.LENGTH_SHORT).show();
	    }
	}
	View.OnKeyListener keyListener = new View.OnKeyListener (){

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Reacting to ACTION_DOWN alone starts one search per Enter press instead of one for
			// the press and another for the release.
			if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)
			{
				Utils.hideInputMethod(instance);
				handleSearch();
			}
			// Returning false leaves the key event unconsumed, so the view's normal key handling
			// still runs.
			return false;
		}
		
	};

	@Override
	public void onCallbackSuccessed(int callBackId, String result) {
		if (callBackId == CallBackID.REQUEST_POSTER_INDEX) {
			Message msg = handler.obtainMessage(CallBackID.REQUEST_POSTER_INDEX_SUCCESSED, result);
			handler.sendMessage(msg);
		}else if (callBackId == CallBackID.REQUEST_INFOMATION_LIST) 
		{
			Message msg = handler.obtainMessage(CallBackID.REQUEST_INFOMATION_LIST_SUCCESSED, result);
			handler.sendMessage(msg);
		} else if (callBackId == CallBackID.REQUEST_APP_KEYS) 
		{
			Message msg = handler.obtainMessage(CallBackID.REQUEST_APP_KEYS_SUCCESSED, result);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onCallbackFailed(int callBackId) {
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) 
	{
		super.onConfigurationChanged(configuration);
	}
	
	class PageChangeListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int index) {
			for (int i = 0; i < circleGroup.getChildCount(); i++) 
			{
	            ImageView circle = (ImageView) circleGroup.getChildAt(i);
	            if (i == index) {
	            	circle.setSelected(true);  
	            } else {  
	            	circle.setSelected(false);
	            }  
			}  
		}
		
	}

}
