/*
 * Pager adapter for poster images. The constructor rebuilds the dot row with one dot per poster
 * and the first one selected. Each page is an ImageView whose picture is fetched on its own thread
 * and posted back once scaled; pages are the views themselves, added in instantiateItem and
 * removed in destroyItem.
 */
package com.android.zhixun.slw.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.zhixun.slw.R;
import com.android.zhixun.slw.bean.TuiGuangItem;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * 头条海报: 每张海报一页, 每页一个圆点
 */
public class ViewPagerAdapterEx extends PagerAdapter {
	Context context;
	int width;
	ArrayList<TuiGuangItem> list;

	public ViewPagerAdapterEx(Context context, int width, ArrayList<TuiGuangItem> list, LinearLayout circleGroup) {
		this.context = context;
		this.width = width;
		this.list = list;
		// Cleared first, so a new adapter over the same group never leaves dots from an earlier
		// list.
		circleGroup.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			ImageView circle = new ImageView(context);
			circle.setImageResource(R.drawable.circle_selector);
			circle.setPadding(4, 4, 4, 4);
			circle.setSelected(i == 0);
			circleGroup.addView(circle);
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		loadImage(imageView, list.get(position).getImageUrl());
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** 在后台线程下载海报, 按屏幕宽度缩放后显示 **/
	private void loadImage(final ImageView imageView, final String url) {
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// Keeps the aspect ratio at the fixed width: an 800x400 image with width 1080
					// becomes 1080 by 400*1080/800 = 540, using integer division.
					final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width,
							bitmap.getHeight() * width / bitmap.getWidth(), true);
					// The bitmap is set through post because views may only be touched on the UI
					// thread.
					imageView.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(scaled);
						}
					});
				} catch (Exception e) {
				}
			}
		}.start();
	}
}
