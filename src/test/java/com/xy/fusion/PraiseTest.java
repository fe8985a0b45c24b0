/*
 * Checks the review-reward flow as Unity sees it, where each status, gift and image-submit call
 * answers with one message. Status goes from 0 to 1 once an image is submitted and to 2 once the
 * gift is taken, and a gift is refused before any image. An empty user id fails with a toast, and
 * the link call opens a chooser for the store page.
 */
package com.xy.fusion;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PraiseTest {

    @Test
    public void statusSubmitAndGift() throws Exception {
        MainActivity activity = AppHost.launch();
        // A fresh user id for each run keeps any earlier state for an id out of this sequence.
        String uid = "uid" + System.nanoTime();
        activity.GN_getPraiseStatus(uid);
        activity.GN_getPraiseGift("mumu", uid, "token", "name", "sid", "sName", "roleId", "roleName");
        activity.GN_submitPraiseImage("mumu", uid, "token", "name", "sid", "sName", "roleId", "roleName");
        activity.GN_getPraiseStatus(uid);
        activity.GN_getPraiseGift("mumu", uid, "token", "name", "sid", "sName", "roleId", "roleName");
        activity.GN_getPraiseStatus(uid);

        // Messages must match the calls one to one, in call order.
        assertEquals(Arrays.asList(
                "NG_PraiseStatus {\"isSubmitImage\":false,\"isGetGift\":false,\"status\":\"0\"}",
                "NG_GetPraiseGiftResult {\"result\":false,\"errorMsg\":\"submit a review image first\"}",
                "NG_SubmitPraiseImageResult {\"result\":true}",
                "NG_PraiseStatus {\"isSubmitImage\":true,\"isGetGift\":false,\"status\":\"1\"}",
                "NG_GetPraiseGiftResult {\"result\":true,\"errorMsg\":\"\"}",
                "NG_PraiseStatus {\"isSubmitImage\":true,\"isGetGift\":true,\"status\":\"2\"}"), AppHost.unity());
    }

    @Test
    public void statusForEmptyIdFailsWithToast() throws Exception {
        AppHost.launch().GN_getPraiseStatus("");

        // The failure carries errorCode -1 and the same text that the toast shows.
        assertEquals(Arrays.asList("NG_PraiseStatusFail {\"errorCode\":-1,\"msg\":\"no user id\"}"), AppHost.unity());
        assertEquals("no user id", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkOpensBrowserChooser() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.GN_getPraiseLinkUrl("mumu");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the view intent in EXTRA_INTENT; its market link is built from the
        // app's own package name and is also sent to Unity.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String link = "market://details?id=" + activity.getPackageName();
        assertEquals(link, view.getDataString());
        assertEquals(Arrays.asList("NG_GetPraiseLinkUrl " + link), AppHost.unity());
    }
}
