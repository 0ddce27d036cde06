/*
 * Drives the age screen Ayu, the gender screen Giyan and the menu OtherActivity by clicking their
 * views and checking which activity each click starts. The first test depends on state kept
 * between two Ayu launches in the same test, and the third depends on Giyan finishing an Ayu that
 * is still open.
 */
package com.live.random.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import com.live.random.videocalling.Activity.Ayu;
import com.live.random.videocalling.Activity.CountryListActivity;
import com.live.random.videocalling.Activity.OtherActivity;
import com.live.random.videocalling.Activity.StartActivity;
import com.live.random.videocalling.Advise.VideoGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AgeGenderMenuTest extends AppTestBase {

    @Test
    public void ageScreenShowsTheFirstTimeOnlyAndNextOpensTheGenderScreen() {
        Ayu age = Robolectric.buildActivity(Ayu.class).setup().get();
        // The first Ayu shows its own layout instead of forwarding, so nothing starts until next
        // is clicked.
        assertNothingStarted();
        click(age, R.id.next);
        assertStarted(Giyan.class);

        // A second Ayu in the same test forwards straight to the menu without any click.
        Robolectric.buildActivity(Ayu.class).setup();
        assertStarted(OtherActivity.class);
    }

    @Test
    public void genderPicturesSwapOnATap() {
        Giyan gender = Robolectric.buildActivity(Giyan.class).setup().get();
        ImageView male = gender.findViewById(R.id.male);
        ImageView female = gender.findViewById(R.id.female);

        click(gender, R.id.male);
        // getCreatedFromResId shows which drawable each ImageView holds now. Tapping male selects
        // it and leaves female plain, and tapping female reverses both.
        assertEquals(R.drawable.male_select, shadowOf(male.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.female, shadowOf(female.getDrawable()).getCreatedFromResId());

        click(gender, R.id.female);
        assertEquals(R.drawable.male, shadowOf(male.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.female_select, shadowOf(female.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void genderNextNeedsANicknameThenOpensTheMenuAndTheAgeScreenIsClosed() {
        Ayu age = Robolectric.buildActivity(Ayu.class).setup().get();
        Giyan gender = Robolectric.buildActivity(Giyan.class).setup().get();
        // Just opening Giyan finishes the Ayu that is still open, so going back from the gender
        // screen can't reach the age screen.
        assertTrue(age.isFinishing());

        click(gender, R.id.next);
        // An empty nickname only shows this toast and starts nothing.
        assertEquals("Please Enter Nick Name", ShadowToast.getTextOfLatestToast());
        assertNothingStarted();

        ((EditText) gender.findViewById(R.id.nickname)).setText("Sam");
        click(gender, R.id.next);
        assertStarted(OtherActivity.class);
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBackGoesHome() {
        OtherActivity menu = Robolectric.buildActivity(OtherActivity.class).setup().get();

        // Each assertStarted takes the oldest intent from the queue, so the checks must follow the
        // clicks in the same order.
        click(menu, R.id.liveVideoChat);
        assertStarted(CountryListActivity.class);
        click(menu, R.id.VideoChatGuide);
        assertStarted(VideoGuideActivity.class);

        // Back on the menu starts StartActivity and also finishes the menu.
        menu.onBackPressed();
        assertStarted(StartActivity.class);
        assertTrue(menu.isFinishing());
    }
}
