/*
 * Holds one poster's image URL, read by the pager adapter.
 */
package com.android.zhixun.slw.bean;

/**
 * 头条推广的海报
 */
public class TuiGuangItem {
	String imageUrl;

	public TuiGuangItem(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
