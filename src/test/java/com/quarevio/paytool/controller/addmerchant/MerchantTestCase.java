package com.quarevio.paytool.controller.addmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.login.view.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the merchant-entry tests do as a user: type, tap, pick a row of a list or a dialog, and
 * read the toast or the tip dialog the screens show.
 */
public abstract class MerchantTestCase extends AppTestCase {

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result of the finished child screen back to the screen that started it. */
    protected static void returnTo(Activity parent, Activity child) {
        idle();
        assertTrue(child.getClass().getSimpleName() + " finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks "相册" in the photo dialog and hands this image back as the gallery would. */
    protected static void pickFromGallery(Activity screen, File image) {
        pickRow(1);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    protected static String saved(String key) {
        return UserInfo.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The title of the tip or confirm dialog showing last ("" when none shows). */
    protected static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? "" : title.getText().toString();
    }

    /** The view with this id in the dialog showing last, or null. */
    protected static <T extends View> T inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Taps a button (tv_sure, tv_cancel) of the dialog showing last. */
    protected static void answerDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Waits for a list dialog (a bottom dialog of rows) and taps its row at position. */
    protected static void pickRow(int position) {
        waitFor("a list dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps "确定" of the picker dialog showing last (its wheels at their first items). */
    protected static void confirmPicker() {
        View done = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull("a picker with 确定", done);
        done.performClick();
        idle();
    }

    /** Waits for the list to show a row with this text and taps the row's clickable view (id; 0: the row). */
    protected static void tapRow(RecyclerView list, String text, int id) {
        waitFor("a row " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = withText(list, text);
        assertNotNull("a row " + text, row);
        while (id == 0 ? row.getParent() != list : row.getId() != id) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** Grants the permissions the entry screens ask for before they open the camera or go on. */
    protected static void grantPermissions() {
        grant(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE);
    }
}
