/*
 * Checks that each role-report call on MainActivity fills the SDK's role info with the right
 * fields. It reads the last logged call for each SDK method back as name=value pairs. ROLE holds
 * the mapping shared by every report, and each assertion adds the fields that differ. The last
 * test checks that the agreement, help, account-cancel and review calls reach the SDK with the
 * activity passed along.
 */
package com.xy.fusion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SdkReportTest {
    /**
     * Argument names are passed as values, so balance shows up as gameMoney and vipRank as
     * gameVipLevel; sociaty and roleRankUpTime are not checked.
     */
    private static final String ROLE = "uid=uid serverId=sid serverName=sidName roleId=roleId roleName=roleName"
            + " gameMoney=balance gameVipLevel=vipRank powerNum=powerNum";

    @Test
    public void roleReportsMapFields() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.GN_enterGame("uid", "sid", "sidName", "roleId", "roleName", "level", "balance", "sociaty",
                "vipRank", "powerNum", "roleCreateTime", "roleRankUpTime");
        // enterGame sends loadGameInfo with level and roleCreateTime taken as given.
        AppHost.assertFields(ROLE + " level=level createRoleTime=roleCreateTime", AppHost.info("loadGameInfo"));

        activity.GN_createRole("uid", "sid", "sidName", "roleId", "roleName", "createTime", 3, "ext1", "rank",
                "balance", "sociaty", "vipRank", "powerNum", "roleRankUpTime");
        // createRole takes its level from rank and its time from createTime, and its int 3 is
        // logged as roleSum=3.
        AppHost.assertFields(ROLE + " level=rank createRoleTime=createTime roleSum=3 ext1=ext1",
                AppHost.info("createRoleInfo"));

        activity.GN_levelChange("uid", "sid", "sidName", "roleId", "roleName", "level", 7, "itemId", "ext1",
                "balance", "sociaty", "vipRank", "powerNum", "roleCreateTime", "roleRankUpTime");
        // levelChange also sends itemType 7, itemId and ext1.
        AppHost.assertFields(ROLE + " level=level createRoleTime=roleCreateTime itemType=7 itemId=itemId ext1=ext1",
                AppHost.info("upgradeRoleInfo"));

        activity.GN_gameTutorial("uid", "sid", "sidName", "roleId", "roleName", "createTime", "ext1", "rank",
                "balance", "sociaty", "vipRank", "powerNum", "roleRankUpTime");
        // gameTutorial is checked for the same level and time mapping as createRole.
        AppHost.assertFields(ROLE + " level=rank createRoleTime=createTime", AppHost.info("gameTutorial"));
    }

    @Test
    public void shorterRoleOverloadsMapFields() throws Exception {
        MainActivity activity = AppHost.launch();
        // The shorter SDK overloads take serverName as the fifth argument instead of the third.
        activity.SDKCreateRole("uid", "sid", "roleId", "roleName", "sidName", "level", "balance", "sociaty",
                "vipRank", "powerNum", "createTime", "extra");
        // SDKCreateRole sends roleSum 0, and ext1 is logged as null, so its extra argument does
        // not reach ext1.
        AppHost.assertFields(ROLE + " level=level createRoleTime=createTime roleSum=0 ext1=null",
                AppHost.info("createRoleInfo"));

        activity.SDKPlayerInfo("uid", "sid", "roleId", "roleName", "sidName", "level", "balance", "sociaty",
                "vipRank", "powerNum", "createTime", "extra");
        // SDKPlayerInfo reports through upgradeRoleInfo, and itemId is logged as null.
        AppHost.assertFields(ROLE + " level=level createRoleTime=createTime itemId=null", AppHost.info("upgradeRoleInfo"));
    }

    @Test
    public void agreementHelpCancelAndReviewReachSdk() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.GN_showUserAgrement();
        activity.GN_showUserAgrement("privacy");
        activity.GN_helpService("uid", "sid", "roleName", "roleId");
        activity.GN_SDKShowCancelAccount();
        activity.qdReview();

        // The SDK logs arguments joined by comma and space, and the activity appears as its
        // toString; the one-argument agreement call adds "privacy" after it.
        assertEquals(Arrays.asList("" + activity, activity + ", privacy"), AppHost.sdk("showUserAgrement"));
        assertEquals(Arrays.asList("uid, sid, roleName, roleId, " + activity), AppHost.sdk("showHelpService"));
        assertEquals(Arrays.asList("" + activity), AppHost.sdk("SDKShowCancelAccount"));
        assertEquals(Arrays.asList("" + activity), AppHost.sdk("qdReview"));
    }
}
