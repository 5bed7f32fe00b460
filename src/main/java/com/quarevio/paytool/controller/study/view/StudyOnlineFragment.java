/*
 * Shows one of three paged lists (courses, offline training or knowledge items), picked by the
 * "fragmentType" argument "0", "1" or "2", and loads it page by page through StudyPresenter, which
 * reports back through onCourseList, onTrainingList, onKnowledgeList or onFailer. The first
 * onCreateView inflates the layout, binds the views and runs init, which sets up pull-to-refresh
 * and the scroll listener and asks for page 1. Each callback appends the page to the list for its
 * type, clearing it first after a pull-to-refresh, moves pageNumber on when a full page came back,
 * then creates or updates the adapter. When scrolling stops at the end of the list and
 * isLoadingMore is set, the next page is requested; the flag is cleared at that moment so only one
 * request is in flight, and the callbacks set it again.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.study.adapter.KnowledgeAdapter;
import com.quarevio.paytool.controller.study.adapter.StudyOnlineAdapter;
import com.quarevio.paytool.controller.study.adapter.TrainingOfflineAdapter;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;
import com.quarevio.paytool.controller.study.bean.TrainingListBean;
import com.quarevio.paytool.controller.study.model.TrainingListView;
import com.quarevio.paytool.controller.study.presenter.StudyPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StudyOnlineFragment extends NewBaseFragment implements TrainingListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-private so StudyOnlineFragment_ViewBinding can assign them; they stay null until
     * ButterKnife.bind runs in onCreateView.
     */
    View lineStudyOnline;
    LinearLayout myAgencyEmpty;
    SwipeRefreshLayout agencyProfitSwip;
    RecyclerView agencyProfitRV;

    /**
     * Cached so a later onCreateView returns the same inflated layout and init runs only once per
     * fragment instance.
     */
    private View view;
    /**
     * mLayoutManager serves type "0" and mGridLayoutManager types "1" and "2"; each is created
     * only when the first non-empty page arrives, and the scroll listener reads the one for the
     * current type.
     */
    private LinearLayoutManager mLayoutManager;
    private GridLayoutManager mGridLayoutManager;

    private StudyOnlineAdapter studyOnlineAdapter;
    private TrainingOfflineAdapter trainingOfflineAdapter;
    private KnowledgeAdapter knowledgeAdapter;
    private List<CourseListBean.DataInfoBean.DataListBean> listStudy;
    private List<TrainingListBean.DataInfoBean.DataListBean> listTraining;
    private List<KnowledgeListBean.DataInfoBean.DataListBean> listKnowledge;
    private StudyPresenter presenter;
    private String userId;
    private String type;
    /**
     * True only after a full page arrived and no next-page request is pending; the scroll listener
     * loads more only while it is set.
     */
    private boolean isLoadingMore;
    /**
     * Next page to request, counted from 1 and reset to 1 by onRefresh.
     */
    private int pageNumber;
    private int lastVisibleItem = 0;
    private int pageSize = 10;
    /**
     * Passed to the adapter's setList and copied back into isLoadingMore when a request fails.
     */
    private boolean hasMore;
    private String fragmentType = "";
    /**
     * Set by onRefresh so the next successful callback empties the list before adding page 1.
     */
    private boolean isRefresh = false;

    /**
     * type is sent with every presenter request; fragmentType picks the list, and any value other
     * than "0", "1" or "2" makes init request nothing.
     */
    public static StudyOnlineFragment newInstance(String type, String fragmentType) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("fragmentType", fragmentType);
        StudyOnlineFragment fragment = new StudyOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_agency_profit, container, false);
            // 初始化
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {

        setSwip();

        Bundle arguments = getArguments();
        // The arguments must carry fragmentType: a null value makes this equals call throw, and it
        // sits outside the try below.
        fragmentType = arguments.getString("fragmentType");
        if (fragmentType.equals("0")) {
            lineStudyOnline.setVisibility(View.VISIBLE);
        }
        type = arguments.getString("type");
        // Falls back to an empty id when none is stored.
        userId = UserInfo.getString(getActivity(), "userID", "");

        // An exception from the version lookup or presenter setup is only printed, and no first
        // page is requested.
        try {
            String versionName = WelcomeActivity.getVersionName(getActivity());
            presenter = new StudyPresenter(StudyOnlineFragment.this, userId, "0", versionName, "channelCode");

            // Page and size go to the presenter as strings, here "1" and "10".
            pageNumber = 1;
            if (fragmentType.equals("0")) {
                // Only the list for the chosen type is created; the other two stay null, and only
                // the matching callback uses its list.
                listStudy = new ArrayList<>();
                presenter.onlineList02("0", type, pageNumber + "", pageSize + "");
            } else if (fragmentType.equals("1")) {
                listTraining = new ArrayList<>();
                presenter.trainingList(type, pageNumber + "", pageSize + "");
            } else if (fragmentType.equals("2")) {
                listKnowledge = new ArrayList<>();
                presenter.knowledgeList(type, pageNumber + "", pageSize + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {
        // The list is not cleared here, so the old items stay on screen until the page 1 response
        // comes back and the callback clears them.
        isRefresh = true;
        pageNumber = 1;
        if (fragmentType.equals("0")) {
            presenter.onlineList02("0", type, pageNumber + "", pageSize + "");
        } else if (fragmentType.equals("1")) {
            presenter.trainingList(type, pageNumber + "", pageSize + "");
        } else if (fragmentType.equals("2")) {
            presenter.knowledgeList(type, pageNumber + "", pageSize + "");
        }

    }

    @Override
    public void onCourseList(CourseListBean courseListBean) {
        // Stops the spinner whether this response came from a pull-to-refresh or from a next-page
        // request.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefresh) {
            listStudy.clear();
            isRefresh = false;
        }
        // A full page means more may follow: with pageSize 10, a page of 10 items moves pageNumber
        // from 1 to 2 and allows another load, while 7 items stop loading; a last page of exactly
        // 10 leads to one more request that returns fewer.
        if (pageSize <= courseListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        // Items are appended in the server's order after those already held.
        for (int i = 0; i < courseListBean.getDataInfo().getDataList().size(); i++) {
            listStudy.add(courseListBean.getDataInfo().getDataList().get(i));
        }

        setStudyData();
    }

    /**
     * The first non-empty result creates the adapter and layout manager and attaches them; later
     * results reuse the adapter and call notifyDataSetChanged. An empty list shows myAgencyEmpty
     * and hides the RecyclerView.
     */
    private void setStudyData() {
        if (listStudy.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            if (studyOnlineAdapter == null) {
                studyOnlineAdapter = new StudyOnlineAdapter(getActivity());
                // The same list object is handed over each time, after new items have been added
                // to it.
                studyOnlineAdapter.setList(hasMore, listStudy);
                mLayoutManager = new WrapContentLinearLayoutManager(agencyProfitRV.getContext(), 2, LinearLayoutManager.VERTICAL,  false);
                agencyProfitRV.setLayoutManager(mLayoutManager);
                agencyProfitRV.setAdapter(studyOnlineAdapter);
            } else {
                studyOnlineAdapter.setList(hasMore, listStudy);
                studyOnlineAdapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            agencyProfitRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTrainingList(TrainingListBean trainingListBean) {
        // Same paging steps as onCourseList, applied to listTraining.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefresh) {
            listTraining.clear();
            isRefresh = false;
        }
        if (pageSize <= trainingListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < trainingListBean.getDataInfo().getDataList().size(); i++) {
            listTraining.add(trainingListBean.getDataInfo().getDataList().get(i));
        }

        setTrainingData();
    }

    private void setTrainingData() {
        if (listTraining.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            if (trainingOfflineAdapter == null) {
                // 12dp is converted to pixels and used for both spacings of the divider; the
                // divider is added only in this branch, so later pages and refreshes do not add it
                // again.
                int dimen = PublishTools.dip2px(getActivity(), 12);
                trainingOfflineAdapter = new TrainingOfflineAdapter(getActivity());
                trainingOfflineAdapter.setList(hasMore, listTraining);
                agencyProfitRV.addItemDecoration(new DividerGridItemDecoration(dimen, dimen));
                // A span count of 1 lays the grid out as a single column.
                mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
                agencyProfitRV.setLayoutManager(mGridLayoutManager);
                agencyProfitRV.setAdapter(trainingOfflineAdapter);
            } else {
                trainingOfflineAdapter.setList(hasMore, listTraining);
                trainingOfflineAdapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            agencyProfitRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKnowledgeList(KnowledgeListBean knowledgeListBean) {
        // Same paging steps as onCourseList, applied to listKnowledge.
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        if (isRefresh) {
            listKnowledge.clear();
            isRefresh = false;
        }
        if (pageSize <= knowledgeListBean.getDataInfo().getDataList().size()) {
            pageNumber++;
            isLoadingMore = true;
            hasMore = true;
        } else {
            isLoadingMore = false;
            hasMore = false;
        }
        for (int i = 0; i < knowledgeListBean.getDataInfo().getDataList().size(); i++) {
            listKnowledge.add(knowledgeListBean.getDataInfo().getDataList().get(i));
        }

        setKnowledgeData();
    }

    private void setKnowledgeData() {
        if (listKnowledge.size() != 0) {
            myAgencyEmpty.setVisibility(View.GONE);
            agencyProfitRV.setVisibility(View.VISIBLE);
            if (knowledgeAdapter == null) {
                knowledgeAdapter = new KnowledgeAdapter(getActivity());
                knowledgeAdapter.setList(hasMore, listKnowledge);
                mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
                agencyProfitRV.setLayoutManager(mGridLayoutManager);
                agencyProfitRV.setAdapter(knowledgeAdapter);
            } else {
                knowledgeAdapter.setList(hasMore, listKnowledge);
                knowledgeAdapter.notifyDataSetChanged();
            }
        } else {
            myAgencyEmpty.setVisibility(View.VISIBLE);
            agencyProfitRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailer(String message) {
        // Restores the flag the scroll listener cleared, so a failed next-page request can be
        // retried by scrolling to the end again; after a full page hasMore is true, so loading is
        // re-enabled. isRefresh is left as it is, so the next successful response still clears the
        // list.
        isLoadingMore = hasMore;
        if (agencyProfitSwip != null && agencyProfitSwip.isRefreshing()) {
            agencyProfitSwip.setRefreshing(false);
        }
        // Shows the server's message, or a fixed network-error text when the message is null or
        // empty.
        if (!TextUtils.isEmpty(message))
            showToast(message);
        else
            showToast("网络异常，请稍后再试");
    }

    private void setSwip() {
        agencyProfitSwip.setColorSchemeResources(R.color.color01, R.color.color08, R.color.color17);
        agencyProfitSwip.setOnRefreshListener(this);
        agencyProfitSwip.setDistanceToTriggerSync(100);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        // The spinner stops 200 pixels down and does not scale as it appears.
        agencyProfitSwip.setProgressViewEndTarget(false, 200);

        agencyProfitRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the last visible position from the layout manager for the current type,
                // for use when scrolling stops.
                if (fragmentType.equals("0")) {
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                } else if (fragmentType.equals("1") || fragmentType.equals("2")) {
                    lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Next-page loads are only considered once scrolling has come to rest and loading
                // is allowed.
                if (isLoadingMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (fragmentType.equals("0")) {
                        // The target position depends on isFadeTips: when false the last visible
                        // item must be the adapter's last (count 11 needs position 10); when true
                        // the one before it (count 11 needs position 9). Clearing isLoadingMore
                        // first blocks a second request until a callback sets it again.
                        if (!studyOnlineAdapter.isFadeTips() && lastVisibleItem + 1 == studyOnlineAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.onlineList02("0", type, pageNumber + "", pageSize + "");
                        }
                        if (studyOnlineAdapter.isFadeTips() && lastVisibleItem + 2 == studyOnlineAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.onlineList02("0", type, pageNumber + "", pageSize + "");
                        }
                    } else if (fragmentType.equals("1")) {
                        if (!trainingOfflineAdapter.isFadeTips() && lastVisibleItem + 1 == trainingOfflineAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.trainingList(type, pageNumber + "", pageSize + "");
                        }
                        if (trainingOfflineAdapter.isFadeTips() && lastVisibleItem + 2 == trainingOfflineAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.trainingList(type, pageNumber + "", pageSize + "");
                        }
                    } else if (fragmentType.equals("2")) {
                        if (!knowledgeAdapter.isFadeTips() && lastVisibleItem + 1 == knowledgeAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.knowledgeList(type, pageNumber + "", pageSize + "");
                        }
                        if (knowledgeAdapter.isFadeTips() && lastVisibleItem + 2 == knowledgeAdapter.getItemCount()) {
                            isLoadingMore = false;
                            presenter.knowledgeList(type, pageNumber + "", pageSize + "");
                        }
                    }
                }
            }
        });
    }
}
