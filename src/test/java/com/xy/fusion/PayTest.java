/*
 * Checks how MainActivity's two pay entry points map their arguments onto the SDK's recharge call,
 * read back from the SDK log as name=value fields. It also checks that a pay restriction or a
 * quick second tap stops the charge.
 */
package com.xy.fusion;

import com.xy.mid_common.config.XyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Each argument is passed its own parameter name, so every field value shows which argument it
     * came from; only ext1 varies between tests.
     */
    private static void recharge(MainActivity activity, String ext1) {
        activity.GN_recharge("payRmb", "productId", "productName", "roleId", "roleName", "serverId",
                "orderId", "serverName", "roleLevel", "userId", "vipLevel", ext1, "notifyUrl");
    }

    @Test
    public void rechargeHandsSdkTheSameNamedFields() throws Exception {
        recharge(AppHost.launch(), "ext1");

        // userId lands in gameUid, vipLevel in extra2 and notifyUrl in callbackUrl, and
        // GN_recharge sets purchaseType to 1.
        AppHost.assertFields("money=payRmb productId=productId productName=productName gameUid=userId"
                + " orderId=orderId serverId=serverId serverName=serverName roleId=roleId roleName=roleName"
                + " roleLevel=roleLevel callbackUrl=notifyUrl extra1=ext1 extra2=vipLevel purchaseType=1",
                AppHost.info("recharge"));
    }

    @Test
    public void extra1EmptyOrNullBecomesEmpty() throws Exception {
        MainActivity activity = AppHost.launch();
        // The text "null" is treated as no value and sent as an empty extra1.
        recharge(activity, "null");
        assertEquals("", AppHost.info("recharge").get("extra1"));

        // A full second of looper time clears the fast-click window before the next pay call.
        AppHost.idle(1000);
        activity.SDKPay("money", "gameUid", "roleName", "productId", "productName", "roleId", "serverId",
                "orderId", "callbackUrl", "", "extra2", "serverName", "roleLevel");
        assertEquals(2, AppHost.sdk("recharge").size());
        assertEquals("", AppHost.info("recharge").get("extra1"));
        // SDKPay leaves purchaseType unset, which the log shows as null.
        assertEquals("null", AppHost.info("recharge").get("purchaseType"));
    }

    @Test
    public void restrictedPayShowsToastAndChargesNothing() throws Exception {
        MainActivity activity = AppHost.launch();
        // is_pay is restored in the finally block, so later tests can still pay.
        XyConfig.is_pay = "0";
        try {
            recharge(activity, "ext1");
        } finally {
            XyConfig.is_pay = "1";
        }
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.sdk("recharge").isEmpty());
    }

    @Test
    public void secondTapWithinFastClickIntervalIsIgnored() throws Exception {
        MainActivity activity = AppHost.launch();
        recharge(activity, "ext1");
        AppHost.idle(500);
        recharge(activity, "ext1");
        assertEquals(1, AppHost.sdk("recharge").size());
        // The ignored tap is dropped silently, with no toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
