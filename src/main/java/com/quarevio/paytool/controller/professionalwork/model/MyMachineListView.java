/*
 * Screen contract for the terminal list. The list from myMachineList and the TerminalBean from
 * myMachineInfo arrive separately, but both requests share one onFailer.
 */
package com.quarevio.paytool.controller.professionalwork.model;

import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;

/**
 * @Description:我的终端机列表
 */
public interface MyMachineListView {
    void onMyMachineList(MyMachineListBean bean);
    void onTerminal(TerminalBean bean);
    void onFailer(String msg);
}
