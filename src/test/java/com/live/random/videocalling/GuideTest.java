/*
 * Drives the guide screens through Robolectric: each check builds one screen, clicks one view and
 * asserts which activity that click starts, using the click and assertStarted helpers from
 * AppTestBase. The first test covers every button and text link on the VideoGuideActivity hub. The
 * second follows the tip screens from one to the next. The last check in it confirms that the info
 * screen's back button finishes that screen.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.live.random.videocalling.Advise.AdfirstActivity;
import com.live.random.videocalling.Advise.AdfourActivity;
import com.live.random.videocalling.Advise.AdoneActivity;
import com.live.random.videocalling.Advise.AdseconsActivity;
import com.live.random.videocalling.Advise.AdsixActivity;
import com.live.random.videocalling.Advise.AdthreeActivity;
import com.live.random.videocalling.Advise.DetailActivity1;
import com.live.random.videocalling.Advise.VideoGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideTest extends AppTestBase {

    /**
     * Builds a fresh instance of screen on every call and takes it through setup (create, start,
     * resume), so each check starts from a newly shown screen rather than one left over from an
     * earlier click.
     */
    private static void assertOpens(Class<? extends Activity> screen, int viewId, Class<?> next) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        click(activity, viewId);
        assertStarted(next);
    }

    @Test
    public void guideHubButtonsAndLinksOpenTheirScreens() {
        // The hub offers both a button and a text link for the same screens, so each pair below
        // checks them separately.
        assertOpens(VideoGuideActivity.class, R.id.btn1, AdoneActivity.class);
        assertOpens(VideoGuideActivity.class, R.id.txtjoinVideo, AdoneActivity.class);
        assertOpens(VideoGuideActivity.class, R.id.btn4, DetailActivity1.class);
        assertOpens(VideoGuideActivity.class, R.id.txtjoinLive, DetailActivity1.class);
        assertOpens(VideoGuideActivity.class, R.id.btn2, AdsixActivity.class);
        assertOpens(VideoGuideActivity.class, R.id.btn3, AdfirstActivity.class);
    }

    @Test
    public void tipScreensLeadOnAndTheInfoScreensBackButtonCloses() {
        assertOpens(AdoneActivity.class, R.id.btnNext, AdfourActivity.class);
        assertOpens(DetailActivity1.class, R.id.btnNext, Start.class);
        assertOpens(AdfirstActivity.class, R.id.btn2, AdseconsActivity.class);
        // AdseconsActivity leads back to the hub, which closes the loop hub, AdfirstActivity,
        // AdseconsActivity.
        assertOpens(AdseconsActivity.class, R.id.btn3, VideoGuideActivity.class);
        // AdfourActivity branches: btn1 and btn3 lead to different screens.
        assertOpens(AdfourActivity.class, R.id.btn1, AdthreeActivity.class);
        assertOpens(AdfourActivity.class, R.id.btn3, AdfirstActivity.class);

        // The info screen is judged by finishing, not by a started activity, so it is built here
        // directly instead of through assertOpens.
        Activity info = Robolectric.buildActivity(AdsixActivity.class).setup().get();
        click(info, R.id.backbuttoninfo);
        assertTrue(info.isFinishing());
    }
}
