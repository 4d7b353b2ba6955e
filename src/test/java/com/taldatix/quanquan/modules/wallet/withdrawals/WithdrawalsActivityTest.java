/*
 * Checks the wallet screens against seeded server data: the balance shown on opening, the paged
 * withdrawal records with their local cache, and a withdrawal that is first refused and then
 * accepted. Both tests enter through openTheWalletAs, which reads the phone and password of a user
 * id from the server's store. Afterwards they compare the screen with records in that same store.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.taldatix.quanquan.data.source.model.WithdrawalsListDataSource;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;
import com.taldatix.quanquan.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class WithdrawalsActivityTest {

    private final Device device = new Device();
    /**
     * Both tests read from this store: seeded users by id, and the wallet_cashes rows whose count
     * shows whether a withdrawal was recorded.
     */
    private final Store store = HostRunner.SERVER.store();

    /**
     * Signs the seeded user in, starts the app and taps the mine tab's wallet entry.
     */
    private void openTheWalletAs(long userId) {
        JsonObject user = store.find("users", userId);
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        device.tap("ll_mine");
        device.tap("bt_wallet");
        assertTrue(device.top() instanceof WithdrawalsActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /**
     * Looks the list up again on every call, and the casts require WithdrawalsDetailActivity to be
     * the top screen at that moment.
     */
    private List<WithdrawalsListBean> rows() {
        return ((WithdrawalsDetailFragment) ((WithdrawalsDetailActivity) device.top()).getContanierFragment()).getListDatas();
    }

    @Test
    public void showsTheBalanceThenTheRecordsNewestFirstEachPageKeptInTheCache() {
        openTheWalletAs(1);
        assertTrue(device.waitFor(() -> "1286.50".equals(text("tv_wallet_balance")), 10000));

        device.tap("提现记录");

        assertTrue(device.top() instanceof WithdrawalsDetailActivity);
        // The first page holds 15 records, with id 18 first. The cache, built from the application
        // context, must hold the same 15 once the page arrives.
        assertTrue(device.waitFor(() -> rows().size() == 15, 10000));
        assertEquals(18L, (long) rows().get(0).getId());
        assertEquals("80.00", text("tv_withdraw_value"));
        assertEquals("审核中", text("tv_withdraw_status"));
        WithdrawalsListDataSource cache = new WithdrawalsListDataSource(RuntimeEnvironment.getApplication());
        assertEquals(15, cache.getMultiDataFromCache().size());

        ((WithdrawalsDetailFragment) ((WithdrawalsDetailActivity) device.top()).getContanierFragment()).onLoadMore(null);

        // onLoadMore(null) fetches one more record, id 1, placed at index 15. List and cache then
        // both hold 16, so a later page is appended to them rather than replacing them.
        assertTrue(device.waitFor(() -> rows().size() == 16, 10000));
        assertEquals(1L, (long) rows().get(15).getId());
        assertEquals(16, cache.getMultiDataFromCache().size());
    }

    @Test
    public void aWithdrawalBeyondTheBalanceIsRefusedAndOneWithinItIsRecorded() {
        openTheWalletAs(2);
        assertTrue(device.waitFor(() -> "350.00".equals(text("tv_wallet_balance")), 10000));
        // This is the count before any attempt, so each check below can tell whether a request
        // added a row.
        int cashes = store.list("wallet_cashes").size();
        device.type("et_withdraw_account", "13912345678");

        // 400 is more than the 350.00 shown, so the app must show 余额不足 and leave the wallet_cashes
        // count unchanged.
        device.type("et_withdraw_value", "400");
        device.tap("bt_withdraw");
        assertTrue(device.waitFor(() -> device.find("余额不足") != null, 10000));
        assertEquals(cashes, store.list("wallet_cashes").size());

        device.type("et_withdraw_value", "100.5");
        // taps within a second of the last are dropped: tap until one goes through
        assertTrue(device.waitFor(() -> device.tap("bt_withdraw") && store.list("wallet_cashes").size() > cashes, 5000));

        // 350.00 minus 100.50 gives 249.50. The stored value 10050 is the amount in hundredths,
        // and the amount field must be empty after a success.
        assertTrue(device.waitFor(() -> "249.50".equals(text("tv_wallet_balance")), 10000));
        List<JsonObject> all = store.list("wallet_cashes");
        JsonObject cash = all.get(all.size() - 1);
        assertEquals(cashes + 1, all.size());
        assertEquals(2, cash.get("user_id").getAsLong());
        assertEquals(10050, cash.get("value").getAsLong());
        assertEquals("13912345678", cash.get("account").getAsString());
        assertEquals("", text("et_withdraw_value"));
    }
}
