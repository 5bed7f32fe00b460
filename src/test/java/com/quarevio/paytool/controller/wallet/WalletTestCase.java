package com.quarevio.paytool.controller.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.paytool.AppTestCase;
import com.quarevio.paytool.R;
import com.quarevio.paytool.controller.burse.BurseDetailsActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mine.view.MineFragment;
import com.quarevio.paytool.controller.mine.view.MineTabTest;
import com.quarevio.paytool.controller.mine.view.MineWalletActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * W1 and W4 start at the app's start and open Mine's wallet (MineWalletActivity); the other wallet
 * tests start where it hands over: a brand's
 * BurseDetailsActivity with the extras it puts, after the agent's profile (real-name state) was
 * stored by it.
 */
public abstract class WalletTestCase extends AppTestCase {

    /** The agent "1" logged in and verified (as MineWalletActivity's findUserById stored it), with the start's config. */
    protected static void agentLoggedIn() {
        loginAs("1");
        UserInfo.saveInt(RuntimeEnvironment.getApplication(), "userIsAuthentication", 2);
        UserInfo.saveString(RuntimeEnvironment.getApplication(), "qnUrl", server.base() + "/qn/");
        UserInfo.saveString(RuntimeEnvironment.getApplication(), "payment_agreement",
                server.base() + "/phoneMobile/sysConfigWeb?type=payment_agreement");
    }

    /** The app's start, Mine tab, 我的钱包: the agent's wallet with its four brands. */
    protected static MineWalletActivity wallet() {
        MineFragment mine = MineTabTest.openMine("1");
        MineTabTest.tap(mine, R.id.rl_my_wallet);
        MineWalletActivity wallet = next(mine.getActivity(), MineWalletActivity.class);
        RecyclerView brands = wallet.findViewById(R.id.recyclerView);
        waitFor("the brands", () -> brands.getChildCount() == 4);
        return wallet;
    }

    /** Clicks the brand row at this position of the wallet: the brand's wallet screen. */
    protected static BurseDetailsActivity brand(MineWalletActivity wallet, int position) {
        idle();
        ((RecyclerView) wallet.findViewById(R.id.recyclerView)).getChildAt(position).findViewById(R.id.ll_show_details).performClick();
        return next(wallet, BurseDetailsActivity.class);
    }

    /** MineWalletActivity.onBrandClick: the brand's wallet screen. */
    protected static BurseDetailsActivity openBrand(String typeId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BurseDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("typeId", typeId);
        return Robolectric.buildActivity(BurseDetailsActivity.class, intent).setup().get();
    }

    /** The text of the view with this id in each row the list shows (the screens are tall enough for all rows). */
    protected static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Answers the app's own confirm dialog (dialog_cancel_and_confirm) with its "yes" button. */
    protected static void confirm(String title) {
        waitFor("the dialog " + title, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View yes = dialog.findViewById(R.id.tv_sure);
        assertNotNull(yes);
        yes.performClick();
        idle();
    }
}
