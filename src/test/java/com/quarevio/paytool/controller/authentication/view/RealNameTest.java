/*
 * Checks the real-name flow of user "2": gate writes the user's isAuthentication state into the
 * store, logs in, starts the app and taps the safety tab to reach the prompt, so each test fixes
 * the state before reading any screen. The prompt test compares the messages and buttons shown for
 * states 0, 1 and 3. The form test picks four photos through choose and started, which tap a photo
 * row, answer its dialog and feed a result back with receiveResult; uploaded then advances the
 * main looper and counts the "qiniu" log lines, so photos are handled one at a time in order.
 * Native graphics mode gives real bitmaps for the picked pictures.
 */
package com.quarevio.paytool.controller.authentication.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.addmerchant.camera.MyCameraActivity;
import com.quarevio.paytool.controller.addmerchant.view.CheckSubBranchActivity;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 the real-name prompt for each state, J13 the real-name form with its photos uploaded through Qiniu. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest extends AppTestCase {

    /** Starts the app as user 2 in the given state, taps the mall tab and returns the prompt it opens. */
    private static IsRealNameAuthenticationActivity gate(int state) {
        // The state is written before login so the profile the app loads carries it.
        server.store().find("users", "2").addProperty("isAuthentication", state);
        loginAs("2");
        MainIndexActivity main = startApp();
        main.findViewById(R.id.main_safety_page).performClick();
        return next(main, IsRealNameAuthenticationActivity.class);
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    @Test
    public void thePromptFitsEachState() {
        // The remark is set once for all three gates; the rejected form later shows it as the
        // failure reason.
        server.store().find("users", "2").addProperty("remark", "照片不清晰");
        // State 0: the first message and the confirm button are shown; cancel closes the prompt.
        IsRealNameAuthenticationActivity none = gate(0);
        assertTrue(shown(none, R.id.isRNAmessage01) && shown(none, R.id.isRNAuthentSure));
        assertTrue(!shown(none, R.id.isRNAmessage02) && !shown(none, R.id.isRNAmessage03) && !shown(none, R.id.isRNAuthentknow));
        none.findViewById(R.id.isRNAuthentCancel).performClick();
        assertTrue(none.isFinishing());

        // State 1, under review: the third message and the acknowledge button, which closes the
        // prompt.
        IsRealNameAuthenticationActivity review = gate(1);
        assertTrue(shown(review, R.id.isRNAmessage03) && shown(review, R.id.isRNAuthentknow));
        assertTrue(!shown(review, R.id.isRNAmessage01) && !shown(review, R.id.isRNAuthentSure));
        review.findViewById(R.id.isRNAuthentknow).performClick();
        assertTrue(review.isFinishing());

        // State 3, rejected: the second message and confirm, which opens the form and closes the
        // prompt; the form shows the stored remark once its profile has loaded.
        IsRealNameAuthenticationActivity rejected = gate(3);
        assertTrue(shown(rejected, R.id.isRNAmessage02) && shown(rejected, R.id.isRNAuthentSure));
        assertTrue(!shown(rejected, R.id.isRNAmessage01) && !shown(rejected, R.id.isRNAuthentknow));
        rejected.findViewById(R.id.isRNAuthentSure).performClick();
        RealNameAuthenticationActivity form = next(rejected, RealNameAuthenticationActivity.class);
        assertTrue(rejected.isFinishing());
        waitFor("the reason", () -> shown(form, R.id.rnAuthentReason));
        assertEquals("认证失败原因：照片不清晰", ((TextView) form.findViewById(R.id.rnAuthentReason)).getText().toString());
    }

    /** Taps a photo row and picks "拍照" (0) or "相册" (1) in the dialog it shows; returns the request it starts. */
    private static ShadowActivity.IntentForResult choose(RealNameAuthenticationActivity form, int row, int item) {
        // Runs pending main-thread work first so the row's click is handled on a settled screen.
        idle();
        form.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_list);
        // performItemClick needs the item's view, built here from the adapter, with item used as
        // both position and id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        return started(form);
    }

    /** The request the form started for a result (taken off both lists of started activities). */
    private static ShadowActivity.IntentForResult started(RealNameAuthenticationActivity form) {
        // The form's start is recorded on both lists; draining the plain one keeps a later
        // getNextStartedActivity check from seeing this request again.
        shadowOf(form).getNextStartedActivity();
        return shadowOf(form).getNextStartedActivityForResult();
    }

    private static void uploaded(int count) {
        // The form starts the upload a second after the photo is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count of "qiniu" log lines reaching count marks that upload as done, and its line
        // must report success.
        waitFor("upload " + count, () -> ShadowLog.getLogsForTag("qiniu").size() == count);
        assertTrue(ShadowLog.getLogsForTag("qiniu").get(count - 1).msg.startsWith("Upload Success"));
    }

    @Test
    public void theFormUploadsItsPhotosAndGoesToReview() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IsRealNameAuthenticationActivity none = gate(0);
        none.findViewById(R.id.isRNAuthentSure).performClick();
        RealNameAuthenticationActivity form = next(none, RealNameAuthenticationActivity.class);
        idle();

        // ID front and bank card from the camera screen, ID back and hand-held from the album.
        ShadowActivity.IntentForResult camera = choose(form, R.id.rnAuthentRel01, 0);
        // The camera choice starts MyCameraActivity, which answers with a file path under
        // "imagePath"; the album choice uses ACTION_PICK and answers with a file Uri as data.
        assertEquals(MyCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("imagePath", picture("front.png").getAbsolutePath()));
        uploaded(1);
        ShadowActivity.IntentForResult album = choose(form, R.id.rnAuthentRel02, 1);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("back.png"))));
        uploaded(2);
        album = choose(form, R.id.rnAuthentRel03, 1);
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("hold.png"))));
        uploaded(3);
        camera = choose(form, R.id.rnAuthentRel04, 0);
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("imagePath", picture("card.png").getAbsolutePath()));
        // The card's recognition closes its dialog, so the ID front row can be tapped while the card uploads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The ID front row is tapped and its dialog dismissed while the card photo is still
        // uploading, before the fourth upload is awaited.
        form.findViewById(R.id.rnAuthentRel01).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        uploaded(4);

        ((EditText) form.findViewById(R.id.rnAuthentName)).setText("李四");
        ((EditText) form.findViewById(R.id.rnAuthentIDCard)).setText("110101199202023456");
        ((EditText) form.findViewById(R.id.rnAuthentBank)).setText("6222020200998877665");
        // Entering the card number fills the bank name without any tap.
        assertEquals("中国工商银行", ((EditText) form.findViewById(R.id.rnAuthentBankName)).getText().toString());
        idle();
        form.findViewById(R.id.rnAuthentBankAddressRel).performClick();
        // Confirming the region dialog untouched takes the first entry of each wheel.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市-北京市-东城区", ((TextView) form.findViewById(R.id.rnAuthentBankAddress)).getText().toString());
        idle();
        form.findViewById(R.id.rnAuthentBankName02Rel).performClick();
        ShadowActivity.IntentForResult branch = started(form);
        assertEquals(CheckSubBranchActivity.class.getName(), branch.intent.getComponent().getClassName());
        // The branch search is started with the bank name followed by the city; its answer comes
        // back with result code 100 and the branch name under "BranchBankCN".
        assertEquals("中国工商银行北京", branch.intent.getStringExtra("bankAffiliatedBankName"));
        shadowOf(form).receiveResult(branch.intent, 100, new Intent().putExtra("BranchBankCN", "中国工商银行北京东城支行"));
        ((EditText) form.findViewById(R.id.rnAuthentPhone)).setText("13900000001");
        idle();
        form.findViewById(R.id.rnAuthentOver).performClick();

        // The submit answer arrives later, so the test waits until the latest dialog is the
        // success dialog with its sure button.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        done.findViewById(R.id.tv_sure).performClick();
        MainIndexActivity main = next(form, MainIndexActivity.class);

        JsonObject user = server.store().find("users", "2");
        // Submitting moves the user to state 1 and stores the real name.
        assertEquals(1, user.get("isAuthentication").getAsInt());
        assertEquals("李四", Store.str(user, "realName"));
        String qnUrl = server.base() + "/qn/";
        // Each photo field must hold a URL under the server's /qn/ path starting with the prefix
        // for that photo kind and user 2, and the store must hold the file under the key after
        // /qn/.
        String[][] photos = {{"cardFront", "rnaCF_2_"}, {"cardReverse", "rnaCR_2_"}, {"cardHoldFront", "rnaCHF_2_"}, {"cardHoldReverse", "rnaCHR_2_"}};
        for (String[] photo : photos) {
            String url = Store.str(user, photo[0]);
            assertTrue(url, url.startsWith(qnUrl + photo[1]));
            assertNotNull(server.store().files.get(url.substring(qnUrl.length())));
        }
        // The app now finds the user in review.
        main.findViewById(R.id.main_safety_page).performClick();
        // The prompt now receives state 1 in its intent.
        assertEquals(1, next(main, IsRealNameAuthenticationActivity.class).getIntent().getIntExtra("state", -1));
    }

    @Test
    public void aPhotoStillUploadsWhenTheProfileDidNotLoad() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // User "99" is not in the store, so the profile request fails with a toast, yet an album
        // photo still uploads; submitting without the ID front then stops at the
        // missing-front-photo toast.
        loginAs("99");
        RealNameAuthenticationActivity form = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        waitFor("the profile refused", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowActivity.IntentForResult album = choose(form, R.id.rnAuthentRel02, 1);
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("back.png"))));
        uploaded(1);
        idle();
        form.findViewById(R.id.rnAuthentOver).performClick();
        assertEquals("请先选择身份证正面图片", ShadowToast.getTextOfLatestToast());
    }
}
