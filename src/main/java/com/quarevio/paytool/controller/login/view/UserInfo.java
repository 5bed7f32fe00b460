/*
 * Keeps the logged-in user's profile and some app configuration in the private SharedPreferences
 * file "config", through static typed save and get helpers keyed by the String constants below.
 * Writes use commit, which runs synchronously, so a value is stored by the time the save call
 * returns. A save with a null context or key, or a saveString with a null value, logs an error and
 * stores nothing.
 */
package com.quarevio.paytool.controller.login.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserInfo {

    /**
     * Holds "config", the same file name the helpers pass as a literal.
     */
    public static String name = "config";
	public static int code;
	/*存储用户信息**/
    public  static  final String userID="userID";//用户ID
    public  static  final String userLevel="userLevel";//用户级别
    public  static  final String userAccount="userAccount";//用户账号
    public  static  final String userPhone="userPhone";//用户手机
    public  static  final String userIsAuthentication="userIsAuthentication";//用户是否实名认证
    public  static  final String userNickName="userNickName";//用户昵称
    public static final String userRecCode="userRecCode";//用户推荐码
    public static final String userProfitPos="userProfitPos";//分润pos
    public static final String userProfitCard="userProfitCard";//分润刷卡
    public static final String userProfitIntegral="userProfitIntegral";//分润积分
    public static final String userProfitActivation="userProfitActivation";//分润激活
    public static final String userProfitTotal="userProfitTotal";//分润总额
    public static final String userHeadPortrait="userHeadPortrait";//用户头像
    public static final String userProfitBalance="userProfitBalance";//余额
    public static final String userAgentNum="userAgentNum";//代理商数量
    public static final String userMerchantNum="userMerchantNum";//商户数量
    public static final String userAgentCode="userAgentCode";//代理商编码
    public static final String userCardNo="userCardNo";//身份证号
    public static final String userRealName="userRealName";//真实姓名
    public static final String userCardFront="userCardFront";//身份证正面
    public static final String userCardReverse="userCardReverse";//身份证反面
    public static final String userCardHoldFront="userCardHoldFront";//身份证正面手持
    public static final String userCardHoldReverse="userCardHoldReverse";//身份证反面手持

	/**
	 * Writes an int under key; commit runs synchronously on the calling thread.
	 */
	public static void saveInt(Context mContext,String key, int value) {
		if (mContext != null && key != null) {
            SharedPreferences preferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            editor.commit();
        }else{
            Log.e("共享参数","11111");
        }
	}
	/**
	 * Unlike saveInt, this also rejects a null value, so passing null never removes or overwrites
	 * an existing entry.
	 */
	public static void saveString(Context mContext,String key, String value) {
		if (mContext != null && key != null&& value != null) {
            SharedPreferences preferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        }else{
            Log.e("共享参数","22222");
        }
	}
	/**
	 * Returns the stored int for key, or value1 when the key has no entry.
	 */
	public static int getInt(Context mContext,String key, int value1) {
        SharedPreferences sharedPreferences  = null;
        if (mContext != null && key != null) {
             sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }else{
            Log.e("共享参数","33333");
        }
		return sharedPreferences.getInt(key, value1);
	}
	/**
	 * Returns the stored string, or the given default when the key is absent. The check also
	 * requires a non-null default, so callers pass "" rather than null, as LoginActivity does.
	 */
	public static String getString(Context mContext,String key, String value) {
		SharedPreferences sharedPreferences  = null;
        if (mContext != null && key != null&& value != null) {
            sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }else{
            Log.e("共享参数","44444");
        }
		return sharedPreferences.getString(key, value);
	}

//--------------------------------config 配置-------------------------------------------

	/*手势密码*/
	public static final String  GESTURE="GESTURE";
	public static final String  GESTURE_STATE="GESTURE_STATE";
    //最新版本
    public static final String  apkVersion="apkVersion";
    public static final String  apkVersionName="apkVersionName";
	public static final String  apkUrl="apkUrl";
    //身份证识别
    public static final String OCRIDCARD="OCRIDCARD";
	/*定位授权码*/
	public static final String BAI_DU_KEY="bai_du_key";
	public static final String  HOME_TOP_IMG="home_top_img";
	public static final String  SAVE_MACHINETYPE="save_machinetype";
	/*注册协议*/
	public static final String regAgreement="regAgreement";
	/*客服电话*/
	public static final String customerPhone="customerPhone";
	/*支付协议*/
	public static final String payment_agreement="payment_agreement";
    /*品牌名*/
    public static final String BRAND_NAME="brand_name";
    /*营业地址*/
    public static final String BUSINESS_ADDRESS="businessAddress";
    /*开户行地址*/
    public static final String BANK_ADDRESS="bankAddress";

}
