/*
 * Holds one news item's id, title and content; JsonUtils fills missing keys with empty strings.
 */
package com.android.zhixun.slw.act.zixun;

/**
 * 一条资讯
 */
public class ZiXunItem {
	String ziXunId, ziXunTitle, ziXunContent;

	public ZiXunItem(String ziXunId, String ziXunTitle, String ziXunContent) {
		this.ziXunId = ziXunId;
		this.ziXunTitle = ziXunTitle;
		this.ziXunContent = ziXunContent;
	}

	public String getZiXunId() {
		return ziXunId;
	}

	public String getZiXunTitle() {
		return ziXunTitle;
	}

	public String getZiXunContent() {
		return ziXunContent;
	}
}
