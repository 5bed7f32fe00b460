/*
 * Tests the two profile edits that start from the Mine tab's avatar: changing the nickname and
 * changing the avatar. Both open the profile screen, save, wait for the success dialog through
 * successDialog and check the user record in the server store, then call reopenMineTab so the tab
 * reloads and shows the new value. The avatar test runs a fixed chain of requests made for a
 * result: album pick, then crop, then upload, then save. started is used to take each of these
 * requests in turn, and the test answers it as the other app would.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static com.quarevio.paytool.controller.mine.view.MineTabTest.openMine;
import static com.quarevio.paytool.controller.mine.view.MineTabTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 change the avatar (album, crop, Qiniu upload, editUser) and J17 change the nickname. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonDataTest extends AppTestCase {

    /** Taps the Home tab and then the Mine tab again, as a user does to see the profile anew. */
    private static void reopenMineTab(MineFragment mine) {
        idle();
        // Switching away and back makes the Mine tab load the profile again.
        mine.getActivity().findViewById(R.id.main_home_page).performClick();
        idle();
        mine.getActivity().findViewById(R.id.main_my_page).performClick();
    }

    private static Dialog successDialog() {
        // An earlier dialog without a tv_sure button, such as the choice list, does not count as
        // the success dialog.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改成功", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    @Test
    public void changeNickname() {
        MineFragment mine = openMine("1");
        tap(mine, R.id.homeUserIcon);
        PersonDataActivity person = next(mine.getActivity(), PersonDataActivity.class);
        waitFor("the profile", () -> "张代理".equals(person.personDataNickName.getText().toString()));
        assertEquals("13800000000", person.personDataAccount.getText().toString());
        idle();
        person.findViewById(R.id.nickNameRel).performClick();
        ChangeNickNameActivity change = next(person, ChangeNickNameActivity.class);
        assertEquals("张代理", change.nickNameET.getText().toString());
        change.nickNameET.setText("小张");
        idle();
        change.findViewById(R.id.titleBarSave).performClick();
        // Confirming the dialog closes the nickname screen.
        successDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(change.isFinishing());
        // The new nickname is stored on user 1.
        assertEquals("小张", Store.str(server.store().find("users", "1"), "nickName"));

        reopenMineTab(mine);
        waitFor("the new nickname", () -> "小张".equals(mine.homeUserName.getText().toString()));
    }

    /** The request the screen started for a result. */
    private static ShadowActivity.IntentForResult started(Activity activity) {
        // The start can come after queued work, so it is polled for before it is taken.
        waitFor("a request", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Drops the same start from the plain started-activity queue, so it is not seen again
        // there.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void changeAvatar() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment mine = openMine("1");
        tap(mine, R.id.homeUserIcon);
        PersonDataActivity person = next(mine.getActivity(), PersonDataActivity.class);
        idle();
        person.findViewById(R.id.changeIcon).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);   // 相册

        ShadowActivity.IntentForResult album = started(person);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The picked picture comes back as a file Uri, as an album would return it.
        shadowOf(person).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("me.png"))));
        ShadowActivity.IntentForResult crop = started(person);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop request names the file its result must be written to; the test writes that file
        // itself.
        Uri output = crop.intent.getParcelableExtra("output");
        File cropped = new File(output.getPath());
        // The parent folders may not exist yet.
        cropped.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(cropped)) {   // the 1:1 crop of the 40x30 picture
            // A 30-pixel width lets the upload check tell the crop apart from the 40-pixel-wide
            // picture.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The answer carries no data; the screen reads the crop from the output file.
        shadowOf(person).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        String qnUrl = server.base() + "/qn/";
        // The upload is seen as done when a log line under the "imagePath" tag names a URL under
        // qnUrl.
        waitFor("the upload", () -> ShadowLog.getLogsForTag("imagePath").stream().anyMatch(l -> l.msg.startsWith("headPortrait=" + qnUrl)));
        idle();
        // Saving only after the upload means the save sends the uploaded URL.
        person.findViewById(R.id.titleBarSave).performClick();
        // The stored avatar URL is under qnUrl and starts with "icon_1_", the 1 being the user id.
        waitFor("the save", () -> Store.str(server.store().find("users", "1"), "headPortrait").startsWith(qnUrl + "icon_1_"));
        successDialog();
        String url = Store.str(server.store().find("users", "1"), "headPortrait");
        // Files are kept under the part of the URL after qnUrl.
        byte[] uploaded = server.store().files.get(url.substring(qnUrl.length()));
        assertEquals("the crop is uploaded", 30, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
        // Saving the avatar leaves the nickname as it was.
        assertEquals("张代理", Store.str(server.store().find("users", "1"), "nickName"));

        reopenMineTab(mine);
        // The reloaded tab stores the new avatar URL in UserInfo.
        waitFor("the new avatar", () -> url.equals(UserInfo.getString(RuntimeEnvironment.getApplication(), "userHeadPortrait", "")));
    }
}
