/*
 * Presents the business home screen, whose two performance entries open their screens directly.
 * The agency, merchant, transaction and terminal entries first check the user's real-name
 * authentication status. Each of those four clicks records the pressed entry in pressIndex and
 * asks FindUserByIdPresenter for the user. The reply reaches onFindUserById, which opens the
 * matching screen when the status is 2 and otherwise opens the authentication screen. A blank
 * stored userID sends the user to login instead, and presenter errors are shown as a toast.
 */
package com.quarevio.paytool.controller.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdPresenter;
import com.quarevio.paytool.base.userinfo.FindUserByIdView;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.business.activity.MyMerchantNewSecondScrollActivity;
import com.quarevio.paytool.controller.business.activity.MyNewAgencyActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamActivity;
import com.quarevio.paytool.controller.professionalwork.view.MerchantRankActivity;
import com.quarevio.paytool.controller.professionalwork.view.TerminalManagementActivity;
import com.quarevio.paytool.controller.professionalwork.view.TransactionManagementNewActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;

import me.jessyan.autosize.utils.ScreenUtils;

public class BusinessFragment extends NewBaseFragment implements FindUserByIdView{

    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Read once in initView from stored user info; it is the empty string when no userID is
     * stored.
     */
    private String userId;
    private int isRNA = 0;
    private FindUserByIdPresenter findUserByIdPresenter;
    /**
     * Shared between the click handlers and the presenter callback: it is set just before
     * findUserById, so the entry clicked last decides where the reply leads.
     */
    private int pressIndex;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the bound field and click listeners once the view is destroyed;
        // nulling the unbinder keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Sizes the spacer view to the status bar height so the content below starts under the
        // status bar.
        titleBarView.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        userId=UserInfo.getString(getActivity(),"userID","");
        try {
            // Without an activity the version name can't be read, so the method returns before
            // creating the presenter.
            if(getActivity()==null){
                return;
            }
            String versionName = WelcomeActivity.getVersionName(getActivity());
            // The presenter receives this fragment as its view, so its replies arrive at
            // onFindUserById or onFailer.
            findUserByIdPresenter=new FindUserByIdPresenter(this,userId,"0",versionName,"channelCode");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_team_performance_entry)
    public void onTeamPerformanceEntryClick() {
        startActivity(new Intent(getActivity(), PerformanceTeamActivity.class));
    }

    @OnClick(R.id.ll_my_performance_entrance)
    public void onMyPerformanceEntryClick() {
        startActivity(new Intent(getActivity(), PerformancePersonalActivity.class));
    }
    @OnClick(R.id.pwItemOneAgency)
    public void onAgencyClick() {
        // An empty userId is treated as not logged in: userId "" opens login, and no lookup is
        // made.
        if(userId.length()!=0){
            pressIndex = 0;
            findUserByIdPresenter.findUserById(userId);
        }else{
            toLogin();
        }
    }
    @OnClick(R.id.pwItemOneMerchant)
    public void onCommercialTenantClick() {
        if(userId.length()!=0){
            pressIndex = 1;
            findUserByIdPresenter.findUserById(userId);
        }else{
            toLogin();
        }
    }
    @OnClick(R.id.pwItemOneTransaction)
    public void onTransactionClick() {
        if(userId.length()!=0){
            pressIndex = 2;
            findUserByIdPresenter.findUserById(userId);
        }else{
            toLogin();
        }
    }
    @OnClick(R.id.pwItemOneTerminal)
    public void onTerminalClick() {
        if(userId.length()!=0){
            pressIndex = 3;
            findUserByIdPresenter.findUserById(userId);
        }else{
            toLogin();
        }
    }

    @OnClick(R.id.iv_show_help)
    public void onShowHelpClick() {
        showToast("帮助");
    }

    private void toLogin(){
        if(getActivity()==null){
            return;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onFindUserById(FindUserByIdBean bean) {
        // Status 2 opens the screen for pressIndex; pressIndex 1 with status 2 opens
        // MyMerchantNewSecondScrollActivity.
        isRNA = bean.getDataInfo().getIsAuthentication();
        if(isRNA == 2){
            // The reply can arrive after the fragment is detached, so it checks for an activity
            // before starting anything.
            if(getActivity()==null){
                return;
            }
            if(pressIndex == 0){
                Intent intent=new Intent(getActivity(), MyNewAgencyActivity.class);
                getActivity().startActivity(intent);
            }else if(pressIndex == 1){
                Intent intent=new Intent(getActivity(), MyMerchantNewSecondScrollActivity.class);
                getActivity().startActivity(intent);
            }else if(pressIndex == 2){
                Intent intent=new Intent(getActivity(), TransactionManagementNewActivity.class);
                getActivity().startActivity(intent);
            }else if(pressIndex == 3){
                Intent intent=new Intent(getActivity(), TerminalManagementActivity.class);
                getActivity().startActivity(intent);
            }else if(pressIndex == 4){
                Intent intent=new Intent(getActivity(), MerchantRankActivity.class);
                getActivity().startActivity(intent);
            }
        }else{
            if(getActivity()==null){
                return;
            }
            // Statuses other than 2 open the authentication screen: 0, 1 and 3 are passed on as
            // the "state" extra, and any other value goes without one.
            Intent intent=new Intent(getActivity(), IsRealNameAuthenticationActivity.class);
            if(isRNA == 0){
                //未认证
                intent.putExtra("state",0);
            }else if(isRNA == 1){
                //未认证
                intent.putExtra("state",1);
            }else if(isRNA == 3){
                //未认证
                intent.putExtra("state",3);
            }
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onFailer(String s) {
        if(getActivity()==null){
            return;
        }
        // The presenter's message is shown as given, again only while an activity is attached.
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

}
