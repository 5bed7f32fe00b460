/*
 * Tests two home tiles under Robolectric. The document library's first tab lists documents with
 * copy, save and share buttons. The qualifications screen holds tab fragments that each show a web
 * view. Each test logs in as user 1, opens the home page, taps a tile and builds the next screen
 * from the intent it started.
 */
package com.quarevio.paytool.controller.home.view;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.main.MainIndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.quarevio.paytool.controller.home.view.HomePageTest.home;
import static com.quarevio.paytool.controller.home.view.HomePageTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document library (H4) and the qualifications and certificates (H5), from their home tiles. */
public class DocumentLibraryTest extends AppTestCase {

    @Test
    public void documentLibraryCopiesSavesWithTheQrCodeAndShares() throws Exception {
        // The permissions are granted before the library opens, so the save can write its picture
        // to external storage.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ll_more);
        OfficialActivity library = Robolectric.buildActivity(OfficialActivity.class, opened(main, OfficialActivity.class)).setup().get();
        TabLayout tabs = library.findViewById(R.id.tablayout);
        // Three type tabs show that the types have loaded. The first fragment in the manager is
        // then taken as the list under test.
        waitFor("the type tabs", () -> tabs.getTabCount() == 3);
        Fragment all = library.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.agencyProfitRV);
        // At least two attached rows are needed, because the test works on the second one.
        waitFor("the documents", () -> list.getAdapter() != null && list.getChildCount() >= 2);
        View second = list.getChildAt(1);
        assertTrue(((TextView) second.findViewById(R.id.userContent)).getText().toString().startsWith("示例POS"));

        second.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) library.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the document's whole text on the clipboard; its start was checked above.
        assertEquals("示例POS：秒到账，费率低。欢迎咨询办理！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        second.findViewById(R.id.save).performClick();
        waitFor("the saved dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("保存成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // Saving writes into an official folder under the public pictures directory. A count of
        // exactly one file shows that one picture was written.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "official").listFiles();
        assertEquals(1, saved.length);

        second.findViewById(R.id.share).performClick();
        // Share opens a list dialog with two choices.
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
    }

    @Test
    public void qualificationsShowTheProductPicturesAndTheUsersCertificate() {
        loginAs("1");
        MainIndexActivity main = home(true);
        click(main, R.id.ll_qualification);
        HonoraryCertificateActivity certificates = Robolectric.buildActivity(HonoraryCertificateActivity.class,
                opened(main, HonoraryCertificateActivity.class)).setup().get();
        java.util.List<Fragment> tabs = certificates.getSupportFragmentManager().getFragments();
        WebView products = tabs.get(0).getView().findViewById(R.id.webview);
        // The product tab gets its content through loadDataWithBaseURL rather than a URL, so the
        // wait polls that call. The third tab loads a URL ending in the user's id.
        waitFor("the product qualifications", () -> shadowOf(products).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(products).getLastLoadDataWithBaseURL().data.contains("支付业务许可证"));
        WebView mine = tabs.get(2).getView().findViewById(R.id.webview);
        assertTrue(shadowOf(mine).getLastLoadedUrl().endsWith("/phoneMobile/myZhengshu?userId=1"));
    }
}
