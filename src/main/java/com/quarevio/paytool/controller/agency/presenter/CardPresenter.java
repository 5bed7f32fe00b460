/*
 * Connects views to InitProgramModel for seven kinds of request. Each constructor stores one view
 * and builds its own InitProgramModel from the same four strings. Each request method passes its
 * arguments through unchanged, together with an anonymous callback. That callback relays the
 * success bean or the failure message to the matching view. A presenter therefore serves one view
 * type: only the request method paired with the view given to its constructor has a listener set,
 * and the other six view fields stay null.
 */
package com.quarevio.paytool.controller.agency.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.agency.bean.BillApplyBean;
import com.quarevio.paytool.controller.agency.bean.CreditNumBean;
import com.quarevio.paytool.controller.agency.bean.EarningsDetailBean;
import com.quarevio.paytool.controller.agency.bean.EarningsListBean;
import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;
import com.quarevio.paytool.controller.agency.bean.ScoreNumBean;
import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;
import com.quarevio.paytool.controller.agency.model.BillApplyCallBack;
import com.quarevio.paytool.controller.agency.model.BillApplyView;
import com.quarevio.paytool.controller.agency.model.CreditNumCallBack;
import com.quarevio.paytool.controller.agency.model.CreditNumView;
import com.quarevio.paytool.controller.agency.model.EarningsDetailCallBack;
import com.quarevio.paytool.controller.agency.model.EarningsDetailView;
import com.quarevio.paytool.controller.agency.model.EarningsListCallBack;
import com.quarevio.paytool.controller.agency.model.EarningsListView;
import com.quarevio.paytool.controller.agency.model.ExtensionImageListCallBack;
import com.quarevio.paytool.controller.agency.model.ExtensionImageListView;
import com.quarevio.paytool.controller.agency.model.ScoreNumCallBack;
import com.quarevio.paytool.controller.agency.model.ScoreNumView;
import com.quarevio.paytool.controller.agency.model.ScorePageListCallBack;
import com.quarevio.paytool.controller.agency.model.ScorePageListView;

public class CardPresenter {

    /**
     * Every constructor creates this model anew, and all request methods on one presenter share
     * that single instance.
     */
    private InitProgramModel initProgramModel;

    /**
     * There is one slot per constructor overload. Java picks the overload from the view argument's
     * static type, so an argument that implements more than one of these interfaces makes the call
     * ambiguous unless it is cast.
     */
    private BillApplyView billApplyView;
    private ScorePageListView scorePageListView;
    private ExtensionImageListView extensionImageListView;
    private CreditNumView creditNumView;
    private ScoreNumView scoreNumView;
    private EarningsListView earningsListView;
    private EarningsDetailView earningsDetailView;

    //获取信用卡列表数据
    public CardPresenter(BillApplyView billApplyView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.billApplyView = billApplyView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * Arguments reach the model in the same order (upcode, pageNum, pageSize). Paging values stay
     * strings; nothing is parsed or range-checked here.
     */
    public void creditCardPageList(String upcode, String pageNum, String pageSize) {
        initProgramModel.creditCardPageList(upcode, pageNum, pageSize, new BillApplyCallBack() {
            @Override
            public void onBillApply(BillApplyBean initBean) {
                // The bean goes to the view as received; the presenter keeps no copy of any
                // result.
                billApplyView.onBillApply(initBean);
            }

            @Override
            public void onFailer(String msg) {
                billApplyView.onFailer(msg);
            }
        });
    }

    //获取积分页数据
    public CardPresenter(ScorePageListView scorePageListView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.scorePageListView = scorePageListView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * This is paged like creditCardPageList but keyed by merchantApplicationId, with the same
     * pageNum, pageSize order.
     */
    public void scorePageList(String merchantApplicationId, String pageNum, String pageSize) {
        initProgramModel.scorePageList(merchantApplicationId, pageNum, pageSize, new ScorePageListCallBack() {
            @Override
            public void onScorePageList(ScorePageListBean scorePageListBean) {
                scorePageListView.onScorePageList(scorePageListBean);
            }

            @Override
            public void onFailer(String msg) {
                scorePageListView.onFailer(msg);
            }
        });
    }

    //获取推广海报数据
    public CardPresenter(ExtensionImageListView extensionImageListView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.extensionImageListView = extensionImageListView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * A single id is sent, with no paging arguments.
     */
    public void extensionImageList(String merchantInfoId) {
        initProgramModel.extensionImageList(merchantInfoId, new ExtensionImageListCallBack() {
            @Override
            public void onExtensionImageList(ExtensionImageList extensionImageListView) {
                // The callback parameter shares the field's name, so CardPresenter.this is needed
                // to reach the view field instead of the ExtensionImageList argument. The result
                // is relayed under the view's differently named method.
                CardPresenter.this.extensionImageListView.onExtensionImageListView(extensionImageListView);
            }

            @Override
            public void onFailer(String msg) {
                CardPresenter.this.extensionImageListView.onFailer(msg);
            }
        });
    }

    //获取信用卡总数
    public CardPresenter(CreditNumView creditNumView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.creditNumView = creditNumView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * Takes no arguments; only the callback is passed to the model.
     */
    public void creditNum() {
        initProgramModel.creditNum(new CreditNumCallBack() {
            @Override
            public void onCreditNum(CreditNumBean creditNumBean) {
                creditNumView.onCreditNum(creditNumBean);
            }

            @Override
            public void onFailer(String msg) {
                creditNumView.onFailer(msg);
            }
        });
    }

    //积分总数
    public CardPresenter(ScoreNumView scoreNumView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.scoreNumView = scoreNumView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * Like creditNum, this takes no arguments, and the result or failure goes to scoreNumView.
     */
    public void scoreNum() {
        initProgramModel.scoreNum(new ScoreNumCallBack() {
            @Override
            public void onScoreNum(ScoreNumBean scoreNumBean) {
                scoreNumView.onScoreNum(scoreNumBean);
            }

            @Override
            public void onFailer(String msg) {
                scoreNumView.onFailer(msg);
            }
        });
    }

    //收益列表
    public CardPresenter(EarningsListView earningsListView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.earningsListView = earningsListView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * Unlike creditCardPageList, upcode comes last here (pageNum, pageSize, upcode), and that
     * order is kept when calling the model.
     */
    public void creditScoreListPage(String pageNum, String pageSize, String upcode) {
        initProgramModel.creditScoreListPage(pageNum, pageSize, upcode, new EarningsListCallBack() {
            @Override
            public void onEarningsList(EarningsListBean earningsListBean) {
                earningsListView.onEarningsList(earningsListBean);
            }

            @Override
            public void onFailer(String msg) {
                earningsListView.onFailer(msg);
            }
        });
    }

    //收益详情
    public CardPresenter(EarningsDetailView earningsDetailView, String url_init_library, String url_front_base, String base_img_url, String app_id) {
        this.earningsDetailView = earningsDetailView;
        initProgramModel = new InitProgramModel(url_init_library, url_front_base, base_img_url, app_id);
    }

    /**
     * Fetches one record by detailId and relays the EarningsDetailBean or the failure message to
     * earningsDetailView.
     */
    public void creditScoreDetail(String detailId) {
        initProgramModel.creditScoreDetail(detailId, new EarningsDetailCallBack() {
            @Override
            public void onEarningsDetail(EarningsDetailBean earningsDetailBean) {
                earningsDetailView.onEarningsDetail(earningsDetailBean);
            }

            @Override
            public void onFailer(String msg) {
                earningsDetailView.onFailer(msg);
            }
        });
    }

}
