/*
 * Sits between study screens and InitProgramModel. Each public method hands its arguments to the
 * matching model method along with a new anonymous callback, and that callback passes the model's
 * result or error string on to a view. One instance serves one view: the constructor picked by the
 * view's type stores that view and builds a fresh model from host, appId, appKey and token. Call
 * only the methods that report to the view given to the constructor, because the other view fields
 * stay null.
 */
package com.quarevio.paytool.controller.study.presenter;

import com.quarevio.paytool.base.api.InitProgramModel;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;
import com.quarevio.paytool.controller.study.bean.NearStudyListBean;
import com.quarevio.paytool.controller.study.bean.OnlineDetailBean;
import com.quarevio.paytool.controller.study.bean.StartStudyBean;
import com.quarevio.paytool.controller.study.bean.StudyTypeListBean;
import com.quarevio.paytool.controller.study.bean.TrainingDetailBean;
import com.quarevio.paytool.controller.study.bean.TrainingListBean;
import com.quarevio.paytool.controller.study.model.CourseListCallBack;
import com.quarevio.paytool.controller.study.model.CourseListView;
import com.quarevio.paytool.controller.study.model.KnowledgeListCallBack;
import com.quarevio.paytool.controller.study.model.NearStudyListCallBack;
import com.quarevio.paytool.controller.study.model.NearStudyListView;
import com.quarevio.paytool.controller.study.model.OnlineDetailCallBack;
import com.quarevio.paytool.controller.study.model.OnlineDetailView;
import com.quarevio.paytool.controller.study.model.StartStudyCallBack;
import com.quarevio.paytool.controller.study.model.StudyTypeListCallBack;
import com.quarevio.paytool.controller.study.model.StudyTypeListView;
import com.quarevio.paytool.controller.study.model.TrainingDetailCallBack;
import com.quarevio.paytool.controller.study.model.TrainingListCallBack;
import com.quarevio.paytool.controller.study.model.TrainingListView;

public class StudyPresenter {

    /**
     * Only one of these five view fields is assigned, by whichever constructor ran. No setters
     * exist, so the other four keep their default null for the life of the instance.
     */
    private CourseListView courseListView;
    private StudyTypeListView studyTypeListView;
    private TrainingListView trainingListView;
    private NearStudyListView nearStudyListView;
    private OnlineDetailView onlineDetailView;

    /**
     * Every constructor creates its own instance, so two presenters never share a model object.
     */
    private InitProgramModel initProgramModel;

    /**
     * 课程列表
     * @param courseListView
     * @param host
     * @param appId
     * @param appKey
     * @param token
     */
    public StudyPresenter(CourseListView courseListView, String host, String appId, String appKey, String token) {
        // Only courseListView is assigned here. Passing a bare null as the first argument would
        // not compile, because the five constructors differ only in this parameter's type.
        this.courseListView = courseListView;
        // host, appId, appKey and token go to the model as given, and this presenter keeps no copy
        // of them.
        this.initProgramModel = new InitProgramModel(host, appId, appKey, token);
    }
    /**
     * page and size stay strings and are passed on without parsing or range checks; for example
     * page "1" and size "10" reach the model exactly as written. A result goes to onCourseList and
     * an error to courseListView.onFailer.
     */
    public void onlineList(String type,
                           String page, String size,String keyword){
        // A new callback is made on every call, and nothing here cancels or orders earlier
        // requests, so the view gets results in whatever order the model invokes them.
        initProgramModel.onlineList(type, page, size, keyword,new CourseListCallBack() {
            @Override
            public void onShowSuccess(CourseListBean courseBean) {
                courseListView.onCourseList(courseBean);
            }

            @Override
            public void onShowFailer(String err) {
                courseListView.onFailer(err);
            }
        });
    }

    /**
     * 课程类别列表
     * @param studyTypeListView
     * @param host
     * @param appId
     * @param appKey
     * @param token
     */
    public StudyPresenter(StudyTypeListView studyTypeListView, String host, String appId, String appKey, String token) {
        this.studyTypeListView = studyTypeListView;
        this.initProgramModel = new InitProgramModel(host, appId, appKey, token);
    }
    /**
     * parentCode is passed on unchanged. A null or empty value is not rejected here, so the model
     * decides how to handle it.
     */
    public void studyTypeList(String parentCode){
        initProgramModel.studyTypeList(parentCode, new StudyTypeListCallBack() {
            @Override
            public void onShowSuccess(StudyTypeListBean studyTypeListBean) {
                studyTypeListView.onStudyTypeList(studyTypeListBean);
            }

            @Override
            public void onFailer(String err) {
                studyTypeListView.onFailer(err);
            }
        });
    }

    /**
     * 培训、课程、知识列表
     * @param trainingListView
     * @param host
     * @param appId
     * @param appKey
     * @param token
     */
    public StudyPresenter(TrainingListView trainingListView, String host, String appId, String appKey, String token) {
        this.trainingListView = trainingListView;
        this.initProgramModel = new InitProgramModel(host, appId, appKey, token);
    }
    /**
     * Sends the same model onlineList request as onlineList, with the same four arguments, but
     * delivers the course list to trainingListView.onCourseList. This lets a training screen show
     * courses through the presenter it already holds.
     */
    public void onlineList02(String type,
                             String page, String size,String keyword){
        initProgramModel.onlineList(type, page, size, keyword,new CourseListCallBack() {
            @Override
            public void onShowSuccess(CourseListBean courseBean) {
                trainingListView.onCourseList(courseBean);
            }

            @Override
            public void onShowFailer(String err) {
                trainingListView.onFailer(err);
            }
        });
    }
    /**
     * The argument order is kind, page, size, the same as in the model call. A result reaches
     * onTrainingList, and an error reaches the onFailer that trainingListView shares with its
     * other two lists.
     */
    public void trainingList(String kind, String page, String size){
        initProgramModel.trainingList(kind, page, size, new TrainingListCallBack() {
            @Override
            public void onShowSuccess(TrainingListBean trainingListBean) {
                trainingListView.onTrainingList(trainingListBean);
            }

            @Override
            public void onFailer(String err) {
                trainingListView.onFailer(err);
            }
        });
    }
    /**
     * Paging comes first and type last here, unlike onlineList02, which takes type first. Swapping
     * the arguments at a call site still compiles because all three are strings.
     */
    public void knowledgeList(String page, String size, String type){
        initProgramModel.knowledgeList(page, size, type, new KnowledgeListCallBack() {
            @Override
            public void onShowSuccess(KnowledgeListBean knowledgeListBean) {
                trainingListView.onKnowledgeList(knowledgeListBean);
            }

            @Override
            public void onFailer(String err) {
                trainingListView.onFailer(err);
            }
        });
    }

    /**
     * 近期学习列表
     * @param nearStudyListView
     * @param host
     * @param appId
     * @param appKey
     * @param token
     */
    public StudyPresenter(NearStudyListView nearStudyListView, String host, String appId, String appKey, String token) {
        this.nearStudyListView = nearStudyListView;
        this.initProgramModel = new InitProgramModel(host, appId, appKey, token);
    }
    /**
     * userId is passed through as given, and this presenter does not check that it is present.
     */
    public void nearStudyList(String userId, String page, String size){
        initProgramModel.nearStudyList(userId, page, size, new NearStudyListCallBack() {
            @Override
            public void onShowSuccess(NearStudyListBean nearStudyListBean) {
                nearStudyListView.onNearStudyList(nearStudyListBean);
            }
            @Override
            public void onShowFailer(String err) {
                nearStudyListView.onFailer(err);
            }
        });
    }

    /**
     * 在线课程详情、培训详情、开始学习
     * @param onlineDetailView
     * @param host
     * @param appId
     * @param appKey
     * @param token
     */
    public StudyPresenter(OnlineDetailView onlineDetailView, String host, String appId, String appKey, String token) {
        this.onlineDetailView = onlineDetailView;
        this.initProgramModel = new InitProgramModel(host, appId, appKey, token);
    }
    /**
     * A result goes to onOnlineDetail. Errors go to the same onlineDetailView.onFailer that
     * trainingDetail and startStudy also use.
     */
    public void onlineDetail(String courseCode){
        initProgramModel.onlineDetail(courseCode, new OnlineDetailCallBack() {
            @Override
            public void onShowSuccess(OnlineDetailBean onlineDetailBean) {
                onlineDetailView.onOnlineDetail(onlineDetailBean);
            }

            @Override
            public void onShowFailer(String err) {
                onlineDetailView.onFailer(err);
            }
        });
    }
    /**
     * Uses the same model and view as onlineDetail, so one detail screen can make both requests
     * through a single presenter.
     */
    public void trainingDetail(String trainingCode){
        initProgramModel.trainingDetail(trainingCode, new TrainingDetailCallBack() {
            @Override
            public void onShowSuccess(TrainingDetailBean trainingDetailBean) {
                onlineDetailView.onTrainingDetail(trainingDetailBean);
            }

            @Override
            public void onShowFailer(String err) {
                onlineDetailView.onFailer(err);
            }
        });
    }
    /**
     * Takes a training record id rather than a course or training code. The StartStudyBean from
     * the model is passed on to onStartStudy unchanged.
     */
    public void startStudy(String trainingRecordId){
        initProgramModel.startStudy(trainingRecordId, new StartStudyCallBack() {
            @Override
            public void onShowSuccess(StartStudyBean startStudyBean) {
                onlineDetailView.onStartStudy(startStudyBean);
            }

            @Override
            public void onShowFailer(String err) {
                onlineDetailView.onFailer(err);
            }
        });
    }
}
