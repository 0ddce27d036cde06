/*
 * Checks the home screen StartActivity: its three buttons, its server fetch of social links into
 * AdConfig's static fields, and the exit dialog shown on back. The intents the screen fires are
 * read back one by one with nextStarted from AppTestBase. Each click's intent is read before the
 * next click is made.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.content.Intent;

import com.live.random.videocalling.Activity.Ayu;
import com.live.random.videocalling.Activity.StartActivity;
import com.live.random.videocalling.AddClass.AdConfig;
import com.live.random.videocalling.AddClass.util.PermissionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {

    /**
     * The share text must equal this exact store URL for the package com.live.random.videocalling.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.live.random.videocalling";

    @Test
    public void homeButtonsOpenTheAgeScreenTheMarketAndAShareChooser() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();

        click(home, R.id.start);
        assertStarted(Ayu.class);

        click(home, R.id.Rateus);
        // Rate us opens the store through the market scheme, not through the https link that
        // sharing uses.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.live.random.videocalling", rate.getDataString());

        click(home, R.id.Share);
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is taken out of
        // EXTRA_INTENT to check its text.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeFetchesTheSocialLinksFromTheServer() throws Exception {
        // Empties the three static fields first, so the checks below can only pass if this launch
        // fills them again.
        AdConfig.twitterUrl = "";
        AdConfig.socialUrl2 = "";
        AdConfig.socialUrl3 = "";

        Robolectric.buildActivity(StartActivity.class).setup();

        // Waits until socialUrl3 alone is filled and then checks all three, so it assumes the
        // other two are set no later than socialUrl3.
        idleUntil(() -> !AdConfig.socialUrl3.isEmpty());
        assertEquals("https://twitter.example/randomvideocall", AdConfig.twitterUrl);
        assertEquals("https://social.example/randomvideocall", AdConfig.socialUrl2);
        assertEquals("https://video.example/randomvideocall", AdConfig.socialUrl3);
    }

    @Test
    public void backShowsAnExitDialogThatOnlyNoCloses() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Back on home does not leave the screen; it shows a PermissionDialog instead.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        assertTrue(dialog.isShowing());

        // persistent: back does not cancel it
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The negative button must read No, and clicking it only dismisses the dialog: the home
        // screen must not be finishing afterwards.
        assertEquals("No", ((Button) dialog.findViewById(R.id.dialog_negative)).getText().toString());
        dialog.findViewById(R.id.dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
