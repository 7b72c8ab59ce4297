/*
 * Integer Message.what codes for in-app Handler messages, numbered from 11111 upward. This keeps
 * them clear of the CallBackID ranges, 10000 to 10119 and 9987 to 9999.
 */
package com.android.zhixun.slw;

public class HandlerID {
   /**
    * Lowest value of the block; the other codes run from 11112 to 11121.
    */
   public static final int HANDLER_TOKEN = 11111;
   
   /** 根据产品的分类显示产品的分类列表 **/
   public static final int HANDLER_SHOW_PRODUCT_LIST_BY_CATEGORY = 11113;
   
   /** 显示资讯分类列表 **/
   public static final int HANDLER_SHOW_ZIXUN_LIST_BY_CATEGORY = 11112;
   
   public static final int HANDLER_GET_QQ_INFO = 11114;
   
   /** 绑定qq **/
   public static final int HANDLER_BIND_QQ = 11115;
   
   /** 显示对话框  **/
   public static final int HANDLER_SHOW_DIALOG = 11116;
   
   public static final int HANDLER_SHOW_CHILD_CATEGORY = 11117;
   
   /** 分享的位置 **/
   public static final int HANDLER_SHARE_POSITION = 11118;
   
   /** 显示商家信息如果是商家产品pid有效**/
   public static final int HANDLER_SHOW_DATA_BY_PRODUCT_CATEGORY = 11119;
   
   /** 显示大图 **/
   public static final int HANDLER_SHOW_BIG_IMAGE = 11120;
   
   public static final int HANDLER_NO_SDCARD = 11121;
   
   public static final int HANDLER_SHOW_UPDATE_DIALOG = 11121;

    
}
