/*
 * Defines integer message codes for network callbacks and screen results. Most server requests get
 * a block of neighbouring values from 10000 up: a request code plus success and failure codes. A
 * callback posts one of these as Message.what to a Handler that switches on it;
 * IndustryApplication, for example, requests with REQUEST_APP_KEYS and posts
 * REQUEST_APP_KEYS_SUCCESSED. Result codes sit below, at 9987 to 9999, and START_HANDLER_BIND is
 * 100441, so the three groups never overlap. A switch rejects duplicate case labels, so any code
 * meant to share a switch with these needs an unused value.
 */
package com.android.zhixun.slw;

/**
 * Holds only static final int constants. Java inlines such compile-time constants into the classes
 * that use them, so a changed value reaches a caller only once that caller is recompiled too.
 */
public class CallBackID {
	
	/** 资讯 **/
	public static final int REQUEST_INFOMATION_LIST 				= 10000;
	/**
	 * Here success is the request code plus one (10000, 10001) and failure is plus two. Later
	 * groups do not all keep this offset, so refer to each code by its name.
	 */
	public static final int REQUEST_INFOMATION_LIST_SUCCESSED 		= 10001;
	public static final int REQUEST_INFOMATION_LIST_FAILED 			= 10002;
	public static final int REQUEST_INFOMATION_CATEGORY 			= 10003;
	/**
	 * The category request has a success code but no failure code, so a failed category load has
	 * no value of its own to be posted under.
	 */
	public static final int REQUEST_INFOMATION_CATEGORY_SUCCESSED 	= 10004;
	
	
	/** 头条 **/
	public static final int REQUEST_POSTER_INDEX 				= 10005;
	public static final int REQUEST_POSTER_INDEX_SUCCESSED 		= 10006;
	public static final int REQUEST_POSTER_INDEX_FAILED 			= 10007;
	
	/** 搜索 **/
	public static final int REQUEST_SEARCH_INFO_LIST 				= 10008;
	public static final int REQUEST_SEARCH_INFO_LIST_SUCCESSED 		= 10009;
	public static final int REQUEST_SEARCH_INFO_LIST_FAILED 		= 10010;
	
	/** 资讯详情 **/
	public static final int REQUEST_INFOMATION_DETAIL 				= 10011;
	public static final int REQUEST_INFOMATION_DETAIL_SUCCESSED 	= 10012;
	public static final int REQUEST_INFOMATION_DETAIL_FAILED 		= 10013;
	
	/** 产品目录 **/
	public static final int REQUEST_PRODUCT_CATEGORY 				= 10014;
	/**
	 * Here success is 10016 and failure 10015, the reverse of the request+1 success, request+2
	 * failure order above, so deriving one from the other by arithmetic would swap them.
	 */
	public static final int REQUEST_PRODUCT_CATEGORY_SUCCESSED 		= 10016;
	public static final int REQUEST_PRODUCT_CATEGORY_FAILED 		= 10015;
	
	/** 产品列表 **/
	public static final int REQUEST_PRODUCT_LIST 					= 10017;
	public static final int REQUEST_PRODUCT_LIST_SUCCESSED 			= 10018;
	public static final int REQUEST_PRODUCT_LIST_FAILED 			= 10019;
	
	/** 产品详情 **/
	public static final int REQUEST_PRODUCT_DETAIL 					= 10020;
	public static final int REQUEST_PRODUCT_DETAIL_SUCCESSED 		= 10021;
	public static final int REQUEST_PRODUCT_DETAIL_FAILED 			= 10022;
	
	/** 商家目录 **/
	public static final int REQUEST_BUSINSESS_CATEGORY 				= 10023;
	public static final int REQUEST_BUSINSESS_CATEGORY_SUCCESSED 	= 10024;
	public static final int REQUEST_BUSINSESS_CATEGORY_FAILED 		= 10025;
	
	/** 商家列表 **/
	public static final int REQUEST_BUSINESS_LIST 					= 10026;
	public static final int REQUEST_BUSINESS_LIST_SUCCESSED 		= 10027;
	public static final int REQUEST_BUSINESS_LIST_FAILED 			= 10028;
	
	/** 商家详情 **/
	public static final int REQUEST_BUSINESS_DETAIL 				= 10029;
	public static final int REQUEST_BUSINESS_DETAIL_SUCCESSED 		= 10030;
	public static final int REQUEST_BUSINESS_DETAIL_FAILED 			= 10031;

	
	/** 注册  **/
	public static final int REGIST_USER_INFO 					= 10032;
	public static final int REGIST_USER_INFO_SUCCESSED 			= 10033;
	public static final int REGIST_USER_INFO_FAILED 			= 10034;
	
	/** 验证邮箱号  **/
	public static final int VERTY_EMAIL 					= 10035;
	public static final int VERTY_EMAIL_SUCCESSED 			= 10036;
	public static final int VERTY_EMAIL_FAILED 				= 10037;
	/**
	 * A fourth outcome, 10038, lets a handler tell an address that already exists apart from a
	 * plain failure.
	 */
	public static final int VERTY_EMAIL_EXIST 				= 10038;
	
	/** 登陆  **/
	public static final int LOGIN_USER 					= 10039;
	/**
	 * From login on, most groups put failure first: request 10039, failure 10040, success 10041.
	 */
	public static final int LOGIN_USER_FAILED 			= 10040;
	public static final int LOGIN_USER_SUCCESSED 		= 10041;
	
	/**
	 * Weibo binding takes the next three values, 10042 to 10044, in the same failure-then-success
	 * order.
	 */
	public static final int BIND_WEIBO 					= 10042;
	public static final int BIND_WEIBO_FAILED 			= 10043;
	public static final int BIND_WEIBO_SUCCESSED 		= 10044;
	

	/** 上传通讯录  **/
	public static final int REQUEST_UPLAOD_CONTACTS 			= 10045;
	public static final int REQUEST_UPLAOD_CONTACTS_SUCCESSED 		= 10046;
	public static final int REQUEST_UPLAOD_CONTACTS_FAILED 			= 10047;
	
	/** 关于我们  **/
	public static final int REQUEST_ENTERPRISE_INTRODUCE 			= 10048;
	public static final int REQUEST_ENTERPRISE_INTRODUCE_FAILED 		= 10049;
	public static final int REQUEST_ENTERPRISE_INTRODUCE_SUCCESSED 			= 10050;
	
	/** 修改商家名称  **/
	public static final int REQUEST_EDIT_ENTERPRISE 					= 10051;
	/**
	 * Failure 10053 and success 10052 reverse the failure +1, success +2 order of the groups
	 * around it.
	 */
	public static final int REQUEST_EDIT_ENTERPRISE_FAILED 		= 10053;
	public static final int REQUEST_EDIT_ENTERPRISE_SUCCESSED 			= 10052;
	
	/** 商家分类  **/
	public static final int REQUEST_ENTERPRISE_CATEGORY 					= 10054;
	public static final int REQUEST_ENTERPRISE_CATEGORY_FAILED 			= 10055;
	public static final int REQUEST_ENTERPRISE_CATEGORY_SUCCESSED 		= 10056;
	
	/** 商家分类  **/
	public static final int REQUEST_UPLOAD_ENTERPRISE_CATEGORY 					= 10057;
	/**
	 * These share the header text of the group above but take their own values, 10057 to 10059, so
	 * a handler can tell the two requests apart.
	 */
	public static final int REQUEST_UPLOAD_ENTERPRISE_CATEGORY_FAILED 			= 10058;
	public static final int REQUEST_UPLOAD_ENTERPRISE_CATEGORY_SUCCESSED 		= 10059;
	
	/** 提到我们的商家  **/
	public static final int REQUEST_BUSINESS_FOLLOWS 					= 10060;
	public static final int REQUEST_BUSINESS_FOLLOWS_FAILED 			= 10061;
	public static final int REQUEST_BUSINESS_FOLLOWS_SUCCESSED 		= 10062;
	
	/** 朋友列表  **/
	public static final int REQUEST_FRIENDS_LIST 						= 10063;
	public static final int REQUEST_FRIENDS_LIST_FAILED 				= 10064;
	public static final int REQUEST_FRIENDS_LIST_SUCCESSED 	= 10065;
	
	/** 提到我们的商家  **/
	public static final int REQUEST_BUSINESS_FRIEND 					= 10066;
	/**
	 * This group has the same header text as the 10060 group, yet it takes separate codes, 10066
	 * to 10068.
	 */
	public static final int REQUEST_BUSINESS_FRIEND_FAILED 			= 10067;
	public static final int REQUEST_BUSINESS_FRIEND_SUCCESSED 		= 10068;
	
	/** 取消关注  **/
	public static final int REQUEST_BUSINESS_CANCEL_FRIEND 					= 10069;
	public static final int REQUEST_BUSINESS_CANCEL_FRIEND_FAILED 			= 10070;
	public static final int REQUEST_BUSINESS_CANCEL_FRIEND_SUCCESSED 		= 10071;
	
	/** 发布资讯  **/
	public static final int REQUEST_PUBLISH_INFOMATION 					= 10072;
	public static final int REQUEST_PUBLISH_INFOMATION_FAILED 			= 10073;
	public static final int REQUEST_PUBLISH_INFOMATION_SUCCESSED 		= 10074;
	
	/** 发布产品  **/
	public static final int REQUEST_PUBLISH_PRODUCT 					= 10075;
	public static final int REQUEST_PUBLISH_PRODUCT_FAILED 			= 10076;
	public static final int REQUEST_PUBLISH_PRODUCT_SUCCESSED 		= 10077;
	
	/** 纸捞宝关注的商家  **/
	public static final int REQUEST_APP_FOLLOWS 					= 10078;
	public static final int REQUEST_APP_FOLLOWS_FAILED 			= 10079;
	public static final int REQUEST_APP_FOLLOWS_SUCCESSED 		= 10080;
	
	/** 查看绑定状态  **/
	public static final int REQUEST_BIND_STATE 					= 10081;
	public static final int REQUEST_BIND_STATE_FAILED 			= 10082;
	public static final int REQUEST_BIND_STATE_SUCCESSED 		= 10083;
	
	/** 纸捞宝是否关注某微博用户  **/
	public static final int REQUEST_APP_IS_FOLLOW 					= 10084;
	public static final int REQUEST_APP_IS_FOLLOW_FAILED 			= 10085;
	public static final int REQUEST_APP_IS_FOLLOW_SUCCESSED 		= 10086;
	
	/** 资讯加载更多  **/
	public static final int REQUEST_LOAD_MORE_INFOLIST 					= 10087;
	/**
	 * Load-more codes are kept apart from the first-load list codes earlier in the 10000s, so a
	 * handler can tell a follow-up page from an initial load.
	 */
	public static final int REQUEST_LOAD_MORE_INFOLIST_FAILED 			= 10088;
	public static final int REQUEST_LOAD_MORE_INFOLIST_SUCCESSED 		= 10089;
	
	/** 产品加载更多  **/
	public static final int REQUEST_LOAD_MORE_PRODUCTLIST 					= 10090;
	public static final int REQUEST_LOAD_MORE_PRODUCTLIST_FAILED 			= 10091;
	public static final int REQUEST_LOAD_MORE_PRODUCTLIST_SUCCESSED 		= 10092;
	
	/** 商家产品加载更多  **/
	public static final int REQUEST_LOAD_MORE_BUSINESSLIST 					= 10093;
	public static final int REQUEST_LOAD_MORE_BUSINESSLIST_FAILED 			= 10094;
	public static final int REQUEST_LOAD_MORE_BUSINESSLIST_SUCCESSED 		= 10095;
	
	/** 首页搜索资讯  **/
	public static final int REQUEST_SEARCH_MORE_INFO_LIST 					= 10096;
	public static final int REQUEST_SEARCH_MORE_INFO_LIST_FAILED 			= 10097;
	public static final int REQUEST_SEARCH_MORE_INFO_LIST_SUCCESSED 		= 10098;
	
	/** 首页搜索商家产品  **/
	public static final int REQUEST_SEARCH_MORE_BUSINESS_LIST 					= 10099;
	public static final int REQUEST_SEARCH_MORE_BUSINESS_LIST_FAILED 			= 10100;
	public static final int REQUEST_SEARCH_MORE_BUSINESS_LIST_SUCCESSED 		= 10101;
	
	/** 获取朋友列表 **/
	public static final int REQUEST_FRIENDS_MORE_LIST 					= 10102;
	public static final int REQUEST_FRIENDS_MORE_LIST_FAILED 			= 10103;
	public static final int REQUEST_FRIENDS_MORE_LIST_SUCCESSED 		= 10104;
	
	/** 更新他人绑定状态 **/
	public static final int REQUEST_UPDATE_BIND 					= 10105;
	public static final int REQUEST_UPDATE_BIND_FAILED 			= 10106;
	public static final int REQUEST_UPDATE_BIND_SUCCESSED 		= 10107;
	
	/** 分享到新浪微博**/
	public static final int REQUEST_SHARE_INFO_BY_SINA 					= 10108;
	/**
	 * Sina, QQ and Qzone sharing each have their own block, from 10108 to 10116, so results from
	 * different targets never share a code.
	 */
	public static final int REQUEST_SHARE_INFO_BY_SINA_FAILED 			= 10109;
	public static final int REQUEST_SHARE_INFO_BY_SINA_SUCCESSED 		= 10110;
	
	/** 分享到qq **/
	public static final int REQUEST_SHARE_INFO_BY_QQ 					= 10111;
	public static final int REQUEST_SHARE_INFO_BY_QQ_FAILED 			= 10112;
	public static final int REQUEST_SHARE_INFO_BY_QQ_SUCCESSED 		= 10113;
	
	/** 分享到qzone **/
	public static final int REQUEST_SHARE_INFO_BY_QZONE 					= 10114;
	public static final int REQUEST_SHARE_INFO_BY_QZONE_FAILED 			= 10115;
	public static final int REQUEST_SHARE_INFO_BY_QZONE_SUCCESSED 		= 10116;
	
	
	/** 获取app的KEY **/
	public static final int REQUEST_APP_KEYS 					= 10117;
	public static final int REQUEST_APP_KEYS_FAILED 			= 10118;
	/**
	 * IndustryApplication posts this code for every successful callback and does nothing on
	 * failure, so that class never posts REQUEST_APP_KEYS_FAILED. 10119 is the highest network
	 * code here.
	 */
	public static final int REQUEST_APP_KEYS_SUCCESSED 		= 10119;
	
	/** 页面回退码 **/
	
	/** 更新资讯和商家同步**/
	public static final int RESULT_UPDATE_SYNC 					= 9987;
	
	/** 刷新产品列表 **/
	public static final int RESULT_REFRESH_PRODUCT_LIST 					= 9988;
	
	/** 刷新资讯列表 **/
	public static final int RESULT_REFRESH_ZIXUN_LIST 					= 9989;
	
	/** 返回页面码 **/
	public static final int RESULT_LOGIN_BY_BDETAIL_CODE 					= 9990;
    
	/** 返回简介**/
	public static final int RESULT_RETURN_INTRODUCE 						= 9991;
	
    /** 返回页面码 **/
	public static final int RESULT_LOGIN_BY_FRIEND_CODE 					= 9992;
	
	
	
	/** 新浪的回退码 **/
	public static final int RESULT_BIND_SINA_ID 					= 9993;
	
	/** qq的回退码 **/
	public static final int RESULT_BIND_QZONE_ID 					= 9994;
	
	/** 授权失败的回退码 **/
	public static final int RESULT_OAUTH_FAILED 					= 9995;
	
	/** 取消操作 **/
	public static final int RESULT_CANCEL_CODE 						= 9996;
	
	/** 设置界面跳转到登陆界面 **/
	public static final int RESULT_LOGIN_BY_SETTINGS_CODE 			= 9997;
	
	/** 返回页面码 **/
	public static final int RESULT_LOGIN_BY_INFO_CODE 				= 9998;
	
	/** 关闭页面码 **/
	public static final int RESULT_CLOSE_CODE 						= 9999;
	
	/** 开启同步服务**/
	public static final int START_HANDLER_BIND 						= 100441;
	
		
}
