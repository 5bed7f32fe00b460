/*
 * Opens the study hub from the home tab ri_second after logging in as "1", then follows its header
 * buttons and rows into a course, the three category lists and my studies. Robolectric only
 * records started intents, so each next screen is built from the intent the previous one started,
 * via opened and open(). rows() waits for an exact adapter count with laid-out children before any
 * child view is read, so getChildAt lookups do not return null.
 */
package com.quarevio.paytool.controller.study.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.weburl.WebURLActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static com.quarevio.paytool.controller.home.view.HomePageTest.home;
import static com.quarevio.paytool.controller.home.view.HomePageTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Study from the home tile "学习分享": the hub (S1), a course (S2), the category lists (S3) and my studies (S4). */
public class StudyTest extends AppTestCase {

    /**
     * Each test gets a fresh hub this way: log in, show home, press the study tab, build the hub
     * from its intent.
     */
    private static MineStudyActivity hub() {
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ri_second);
        return Robolectric.buildActivity(MineStudyActivity.class, opened(main, MineStudyActivity.class)).setup().get();
    }

    private static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        // The child count is checked too, because the adapter can report the count before any row
        // is laid out.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() > 0);
        return list;
    }

    /**
     * Has to run right after the click that started type, since it builds from that started
     * intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opened(from, type)).setup().get();
    }

    @Test
    public void hubShowsTheRecommendedCoursesAndAllOnRefresh() {
        MineStudyActivity hub = hub();
        // Child 0 is the header holding the category buttons; child 1 is the first course.
        RecyclerView list = rows(hub, R.id.studyRV, 3);
        assertEquals("新手展业第一课", ((TextView) list.getChildAt(1).findViewById(R.id.studyItemTitle)).getText().toString());
        hub.onRefresh();
        rows(hub, R.id.studyRV, 4);
    }

    @Test
    public void courseIsWatchedAndFollowed() {
        MineStudyActivity hub = hub();
        // Opening a course from the hub sends type "0".
        rows(hub, R.id.studyRV, 3).getChildAt(1).findViewById(R.id.studyItem).performClick();
        Intent intent = opened(hub, MyStudyDetailActivity.class);
        assertEquals("0", intent.getStringExtra("type"));
        MyStudyDetailActivity course = Robolectric.buildActivity(MyStudyDetailActivity.class, intent).setup().get();
        waitFor("the course", () -> text(course, R.id.videoTitle).equals("新手展业第一课"));
        // Only the path is checked, so the media host can vary.
        assertTrue(((JCVideoPlayerStandard) course.findViewById(R.id.jcVideo)).url.endsWith("/qn/course_1.mp4"));
        assertEquals("+关注", text(course, R.id.videoAttention));
        click(course, R.id.videoAttention);
        waitFor("the follow", () -> text(course, R.id.videoAttention).equals("已关注"));
    }

    @Test
    public void categoryListsOpenCoursesTrainingsAndArticles() {
        MineStudyActivity hub = hub();
        // The hub stays open, so this header is reused for all three category clicks.
        View header = rows(hub, R.id.studyRV, 3).getChildAt(0);
        header.findViewById(R.id.studyOnline).performClick();
        StudyOnlineActivity online = open(hub, StudyOnlineActivity.class);
        assertEquals("在线学习", text(online, R.id.titleBarName));
        rows(online, R.id.agencyProfitRV, 3).getChildAt(0).findViewById(R.id.studyItem).performClick();
        // The first online course opens the detail with id "1".
        assertEquals("1", opened(online, MyStudyDetailActivity.class).getStringExtra("id"));

        header.findViewById(R.id.studyTrainOffline).performClick();
        // All three categories use StudyOnlineActivity and differ only in the intent each button
        // starts.
        StudyOnlineActivity trainings = open(hub, StudyOnlineActivity.class);
        View training = rows(trainings, R.id.agencyProfitRV, 2).getChildAt(0);
        assertEquals("进行中", ((TextView) training.findViewById(R.id.trainOfflineState)).getText().toString());
        training.findViewById(R.id.trainOffline).performClick();
        assertEquals("北京线下培训会", opened(trainings, WebURLActivity.class).getStringExtra("title"));

        header.findViewById(R.id.studyKnowledgeBase).performClick();
        StudyOnlineActivity knowledge = open(hub, StudyOnlineActivity.class);
        rows(knowledge, R.id.agencyProfitRV, 2).getChildAt(0).findViewById(R.id.itemHelp).performClick();
        assertEquals("什么是T+0结算", opened(knowledge, WebURLActivity.class).getStringExtra("title"));
    }

    @Test
    public void myStudiesListFollowedCoursesAndTrainings() {
        // Links user "1" to course "2" before the hub opens, so my studies list "机具激活与返现".
        JsonObject record = new JsonObject();
        record.addProperty("userId", "1");
        record.addProperty("type", "0");
        record.addProperty("refId", "2");
        server.store().add("studyRecords", record);
        MineStudyActivity hub = hub();
        rows(hub, R.id.studyRV, 3).getChildAt(0).findViewById(R.id.studyCurriculum).performClick();
        MyCourseActivity courses = open(hub, MyCourseActivity.class);

        click(courses, R.id.studyRel);
        MyStudyActivity studies = open(courses, MyStudyActivity.class);
        assertEquals("我的学习", text(studies, R.id.titleBarName));
        RecyclerView list = studies.findViewById(R.id.studyRV);
        waitFor("my courses", () -> list.getChildCount() > 0);
        // Scans every visible row because the order is not fixed; rows without a title view are
        // skipped by the null check.
        boolean found = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.studyItemTitle);
            found |= title != null && title.getText().toString().equals("机具激活与返现");
        }
        assertTrue(found);

        // The courses screen stays open and starts a second MyStudyActivity, this one for
        // trainings.
        click(courses, R.id.peixunRel);
        MyStudyActivity trainings = open(courses, MyStudyActivity.class);
        RecyclerView trainingList = trainings.findViewById(R.id.studyRV);
        waitFor("my trainings", () -> trainingList.getChildCount() > 0);
        trainingList.getChildAt(0).findViewById(R.id.studyItem).performClick();
        assertEquals("北京线下培训会", opened(trainings, WebURLActivity.class).getStringExtra("title"));
    }
}
