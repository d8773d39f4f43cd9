/*
 * Runs the coin withdrawal screen against a local WalletServer, or against a MockWebServer for the
 * error case, by pointing AppApiManager at that port before the fragment opens. Replies arrive off
 * the click's call stack, so the tests poll with waitFor for the balance hint or a toast. After
 * each withdrawal they also compare the server's balance with the hint. The tests cover
 * withdrawals to the Alipay and WeChat accounts, a rejected amount and then a retry, an empty
 * amount, and a failed bound-accounts request.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment;

import static com.norrenia.core.widget.WebLongPressPopTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norrenia.core.base.FragmentHostActivity;
import com.norrenia.core.global_config.api_config.AppApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import stubserver.WalletServer;

@RunWith(RobolectricTestRunner.class)
public class CoinWithDrawFragmentTest {

    /**
     * Each test gets a new server, stopped in tearDown, and both wallet tests expect 10000 coins
     * at the start.
     */
    private WalletServer server;
    private CoinWithDrawFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new WalletServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(int port) {
        // Must be set before the activity is built, because opening alone starts the requests that
        // waitForCoins then waits for.
        AppApiManager.getInstance().setApiServerUrl("http://localhost:" + port);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, CoinWithDrawFragment.class.getName());
        fragment = (CoinWithDrawFragment) Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void click(View view) {
        view.performClick();
        // Idling only runs main-thread work the click posted; network replies may come later,
        // which is why the callers use waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void waitForCoins(long coins) throws InterruptedException {
        // The hint reads "可提现N金币"; after withdrawing 300 from 10000, the hint must show 9700 and
        // the server must also hold 9700.
        waitFor(() -> ("可提现" + coins + "金币").equals(String.valueOf(fragment.coinEdt.getHint())));
        assertEquals(coins, server.getCoins());
    }

    @Test
    public void showsSettingsWithBoundAccountsThenWithdrawsToAlipayAndWechat() throws Exception {
        open(server.getPort());
        waitForCoins(10000);
        assertEquals("100金币=1元", fragment.ratioTextV.getText().toString());
        assertTrue(fragment.descTextV.getText().length() > 0);
        assertEquals("微信用户", fragment.wxBindTextV.getText().toString());
        assertEquals("138****8000", fragment.alipayBindTextV.getText().toString());

        click(fragment.alipayCb);
        // The two account checkboxes exclude each other: checking Alipay leaves WeChat unchecked.
        assertTrue(fragment.alipayCb.isChecked() && !fragment.wxCb.isChecked());
        fragment.coinEdt.setText("300");
        click(fragment.sureBtn);
        // The Alipay route confirms with "提现申请已提交", while the WeChat route later toasts "提现成功".
        waitForToast("提现申请已提交");
        waitForCoins(9700);

        click(fragment.wxCb);
        // The all button fills in the whole current balance, 9700 after the first withdrawal.
        click(fragment.allBtn);
        assertEquals("9700", fragment.coinEdt.getText().toString());
        click(fragment.sureBtn);
        waitForToast("提现成功");
        waitForCoins(0);
        assertTrue(fragment.sureBtn.isEnabled());
    }

    @Test
    public void serverErrorIsToastedAndLetsTheUserTryAgain() throws Exception {
        open(server.getPort());
        waitForCoins(10000);
        // more digits than a long holds: the field keeps 18
        fragment.coinEdt.setText("12345678901234567890123");
        assertEquals("123456789012345678", fragment.coinEdt.getText().toString());
        click(fragment.sureBtn);
        // The button is disabled while the request runs, and the test later waits for it to be
        // enabled again.
        assertTrue(!fragment.sureBtn.isEnabled());
        waitForToast("金币余额不足");
        waitFor(() -> fragment.sureBtn.isEnabled());
        // A rejected request leaves the server balance at 10000.
        assertEquals(10000, server.getCoins());

        fragment.coinEdt.setText("");
        click(fragment.sureBtn);
        // This is checked right after the click with no waiting, so the empty-amount toast comes
        // from the main thread.
        assertEquals("请输入提现金币数", ShadowToast.getTextOfLatestToast());

        // the error reply is the server's last word on that request only
        fragment.coinEdt.setText("500");
        click(fragment.sureBtn);
        waitForToast("提现成功");
        // The retry of 500 coins succeeds and takes the balance from 10000 to 9500.
        waitForCoins(9500);
    }

    @Test
    public void accountsReplyWithAnErrorStopsBeforeTheSettings() throws Exception {
        try (MockWebServer accounts = new MockWebServer()) {
            // Only this one reply is queued, and MockResponse defaults to status 200, so the error
            // arrives inside a successful body.
            accounts.enqueue(new MockResponse().setBody("{\"error\":{\"code\":401,\"message\":\"登录已失效\"}}"));
            accounts.start();
            open(accounts.getPort());
            waitForToast("获取绑定信息失败");
            assertEquals("/user/third-auths", accounts.takeRequest().getPath());
            // Exactly one request reached the server, for the bound accounts, so the settings
            // request is never made after that error.
            assertEquals(1, accounts.getRequestCount());
        }
    }
}
