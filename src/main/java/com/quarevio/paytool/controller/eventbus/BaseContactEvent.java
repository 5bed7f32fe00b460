/*
 * Message passed between screens: flag names the kind of event, chosen from the constants below,
 * and data carries an optional payload whose type sender and receiver agree on for each flag.
 */
package com.quarevio.paytool.controller.eventbus;

public class BaseContactEvent {

    /**
     * The default 0 matches none of the constants, but both ways of creating an event overwrite
     * it.
     */
    public int flag = 0;

    /**
     * Codes run from 1 to 13 with no repeats, so a receiver can switch on flag.
     */
    public static final int MACHINES_ALLOCATE_SUCCESS = 9;//机具划拨成功
    public static final int CHANGEADDRESS = 11;
    public static final int BAN_SLIDING = 7;//退出侧滑
    public static final  int ALREADY_WITHDRAW = 8;
    public static final int CHANGENEWADDRESS = 12;//添加地址
    public static final int TRANSFER_SEARCH = 1;//划拨机具查询
    public static final int SEARCH_TERMINAL = 2;//终端查询
    public static final int SEARCH_MERCHANT = 3;//商户查询
    public static final int FINISH_BIND = 4;//结束完善信息 绑定
    public static final int SEND_HELP_DATA = 5;//帮助与反馈 获取数据
    public static final int FINISH_BANK = 6;//结束 选择 银行
    public static final int DELETEDADDRESS = 10;//删除地址
    public static final int WXPAYSUCCESS = 13;//weixin success


    /**
     * Untyped payload; the receiver must cast it to the type expected for the flag, and events
     * from getInstance carry null.
     */
    public Object data;

    public BaseContactEvent(int flag, Object data) {
        this.flag = flag;
        this.data = data;
    }

    /**
     * Builds a fresh event with no payload on each call; it is not a shared instance.
     */
    public static BaseContactEvent getInstance(int flag) {
        return new BaseContactEvent(flag, null);
    }
}
