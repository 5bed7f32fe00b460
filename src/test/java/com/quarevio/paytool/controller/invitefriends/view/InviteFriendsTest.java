/*
 * Checks the invite poster by decoding the QR code drawn into its bitmap and comparing the text
 * with the user's referral link. It then taps share and checks the offered choices. NATIVE
 * graphics mode makes the bitmap hold real drawn pixels, which the decoder needs.
 */
package com.quarevio.paytool.controller.invitefriends.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.mine.view.MineTabTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J23 invite friends: the poster carries the QR code of the user's referral link; sharing goes to the share stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteFriendsTest extends AppTestCase {

    @Test
    public void posterWithReferralLinkAndShare() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        com.quarevio.paytool.controller.mine.view.MineFragment mine = MineTabTest.openMine("1");
        MineTabTest.tap(mine, R.id.mineFriend);
        InviteFriendsActivity02 invite = next(mine.getActivity(), InviteFriendsActivity02.class);

        // The poster's pixels are copied into one int array with a stride of its width. For a
        // 300×400 bitmap, for example, that is 120000 entries.
        Bitmap poster = ((BitmapDrawable) invite.bgCode.getDrawable()).getBitmap();
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        // The array is wrapped as a luminance source, binarized and decoded. TRY_HARDER makes the
        // reader search the whole image more thoroughly.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        assertEquals("https://203.0.113.10:8889/phoneMobile/userRecCode?recCode=ABC123", text);

        // Pending tasks are run before share is tapped. The share board then offers two items.
        idle();
        invite.findViewById(R.id.shareUrl).performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, board.getItems().length);
    }
}
