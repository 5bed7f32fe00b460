/*
 * Lets the user pick a first-level industry and hands the pick back to the calling screen.
 * onCreateViewAfter reads the mode from the "index" extra and loads that mode's store, then asks
 * the presenter for the list. onCheckProfessionListFirst fills the list and builds the adapter
 * with the stored pick highlighted. changeItem writes the tapped row into the same store. index is
 * read once, so the store that is read at start is the one written on a tap.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.adapter.CheckProfessionListAdapter;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;
import com.quarevio.paytool.controller.addmerchant.model.CheckProfessionListView;
import com.quarevio.paytool.controller.addmerchant.presenter.CheckProfessionListPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import org.litepal.LitePal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择经营范围: the first-level industries (industryList). A tap stores the pick where the caller's
 * mode keeps its data (index -1 UserInfo, -2 the returned record, >=0 the LitePal draft; -3 is
 * read-only) and returns result 13 with the name as "isTrue".
 */
public class CheckProfessionActivity extends BaseActivity implements CheckProfessionListView,
        CheckProfessionListAdapter.CheckProfessionListListener {

    /**
     * Filled in by CheckProfessionActivity_ViewBinding.
     */
    RecyclerView checkProfessionListRV;
    LinearLayout titleBar;

    private CheckProfessionListPresenter presenter;
    /**
     * Refilled in place on each reply, so a position passed to changeItem indexes the rows the
     * current adapter was built with.
     */
    private List<CheckProfessionListFirstBean.DataInfoBean> list = new ArrayList<>();
    private int index;
    private MerchantInfoBean merchantInfoBean;
    private List<ApplicationRecordBean.DataInfoBean.DataListBean> dataList;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_check_profession;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        index = getIntent().getIntExtra("index", -1);
        // In modes -2 and -3 the record list must be in the extras, because selectedId and
        // changeItem read element 0 without a check.
        if (index == -2 || index == -3) {
            dataList = (List<ApplicationRecordBean.DataInfoBean.DataListBean>) getIntent().getExtras().getSerializable("applyRecord");
        } else if (index != -1) {
            // The index doubles as the LitePal row id of the draft.
            merchantInfoBean = LitePal.find(MerchantInfoBean.class, index);
        }
        // An exception during setup is only printed, and the screen then stays without a list.
        try {
            String userId = UserInfo.getString(this, "userID", "");
            presenter = new CheckProfessionListPresenter(this, userId, "0", WelcomeActivity.getVersionName(this), "channelCode");
            // "0" asks for the first level; each item's parentid is the id its children point at.
            presenter.industryList("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id stored for the current mode, so the list highlights it.
     */
    private String selectedId() {
        String id;
        if (index == -1) {
            id = UserInfo.getString(this, "categoryOneId", "");
        } else if (index == -2 || index == -3) {
            id = dataList.get(0).getCategoryOneId();
        } else {
            id = merchantInfoBean.getCategoryOneId();
        }
        // An empty id becomes "-1", so the adapter always gets a non-empty id to compare.
        return TextUtils.isEmpty(id) ? "-1" : id;
    }

    @Override
    public void onCheckProfessionListFirst(CheckProfessionListFirstBean checkProfessionListFirstBean) {
        // Clearing first means a repeated reply replaces the rows instead of appending to them. A
        // null dataInfo leaves the list empty.
        list.clear();
        if (checkProfessionListFirstBean.getDataInfo() != null) {
            list.addAll(checkProfessionListFirstBean.getDataInfo());
        }
        CheckProfessionListAdapter adapter = new CheckProfessionListAdapter(this, list);
        adapter.setCategoryId(selectedId());
        adapter.setCheckProfessionListListener(this);
        checkProfessionListRV.setLayoutManager(new GridLayoutManager(this, 1));
        checkProfessionListRV.setAdapter(adapter);
    }

    @Override
    public void onFailer(String message) {
        showToast(TextUtils.isEmpty(message) ? "网络异常，请稍后再试" : message);
    }

    @Override
    public void changeItem(int position) {
        // Mode -3 is view-only, so a tap neither stores anything nor closes the screen.
        if (index == -3) return;
        // The parentid is what gets stored as categoryOneId, and selectedId reads it back later
        // for the highlight.
        String categoryOneId = list.get(position).getParentid();
        String categoryOneCN = list.get(position).getName();
        Intent intent = new Intent();
        intent.putExtra("isTrue", categoryOneCN);
        if (index == -1) {
            UserInfo.saveString(this, "categoryOneId", categoryOneId);
            UserInfo.saveString(this, "categoryONECN", categoryOneCN);
        } else if (index == -2) {
            dataList.get(0).setCategoryOneId(categoryOneId);
            dataList.get(0).setCategoryOneCN(categoryOneCN);
            Bundle bundle = new Bundle();
            bundle.putSerializable("applyRecord", (Serializable) dataList);
            intent.putExtras(bundle);
        } else {
            merchantInfoBean.setCategoryOneId(categoryOneId);
            merchantInfoBean.setCategoryONECN(categoryOneCN);
            // save() writes the change to the draft row before the result is returned.
            merchantInfoBean.save();
        }
        // Every mode that reaches this point returns code 13 with the chosen name.
        setResult(13, intent);
        finish();
    }
}
