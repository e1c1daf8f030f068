/*
 * Tests for how LocationMapViewModel applies friends' replies. Each reply carries a token, and the
 * model looks for the friend in friendList whose token matches, updates that friend's fields and
 * status, and removes the token from pendingTokens. It then publishes results through LiveData,
 * which only updates after the main looper is idled. Setup gives every test two friends, ann and
 * bob, both still awaiting a reply.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FcmMessageBean.MessageBean.DataBean;
import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FriendBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LocationMapViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * model.
     */
    private final LocationMapViewModel model = new LocationMapViewModel();
    private FriendBean.DataDTO ann;
    private FriendBean.DataDTO bob;

    /**
     * Both flags start true so the tests can see a handler switch one of them off.
     */
    private static FriendBean.DataDTO friend(String token) {
        FriendBean.DataDTO friend = new FriendBean.DataDTO();
        friend.fiendFcmToken = token;
        friend.gpsOpen = true;
        friend.locationPermissionGranted = true;
        return friend;
    }

    /**
     * Longitude and battery are fixed at "-3.25" and "80"; latitude is a parameter so a test can
     * pass an unparseable value.
     */
    private static DataBean reply(String token, String latitude) {
        DataBean reply = new DataBean();
        reply.token = token;
        reply.latitude = latitude;
        reply.longitude = "-3.25";
        reply.battery = "80";
        return reply;
    }

    /**
     * Posted LiveData values reach getValue() only after the main looper runs its queued work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void twoFriendsAwaitReplies() {
        ann = friend("ann");
        bob = friend("bob");
        model.friendList.add(ann);
        model.friendList.add(bob);
        model.pendingTokens.addAll(Set.of("ann", "bob"));
    }

    @Test
    public void realtimeLocationUpdatesOnlyTheMatchingFriend() {
        DataBean reply = reply("ann", "12.5");

        // A reply from ann only; bob must stay untouched.
        model.onRealtimeLocation(reply);
        idle();

        // The reply's strings are parsed into numbers: "12.5" becomes 12.5 and "80" becomes a
        // battery level of 80.
        assertEquals(12.5, ann.latitude, 0);
        assertEquals(-3.25, ann.longitude, 0);
        assertEquals(80, ann.friendElectricity, 0);
        assertEquals(FriendBean.DataDTO.Status.CONNECTED, ann.status);
        // The display time is written in the form yyyy-MM-dd HH:mm.
        assertTrue(ann.displayTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(0, bob.latitude, 0);
        assertNull(bob.status);
        // Only ann's token leaves the pending set, and the reduced set is also published.
        assertEquals(Set.of("bob"), model.pendingTokens);
        assertEquals(Set.of("bob"), model.pendingTokensLiveData.getValue());
        assertSame(reply, model.realtimeLocationLiveData.getValue());
    }

    @Test
    public void aReplyWithoutCoordinatesChangesNoFriendAndOneWithoutBatteryKeepsTheLastLevel() {
        DataBean noPlace = reply("ann", "12.5");
        noPlace.longitude = null;
        // With longitude missing, ann keeps her defaults and no realtime location is posted.
        model.onRealtimeLocation(noPlace);
        idle();
        assertNull(ann.status);
        assertEquals(0, ann.latitude, 0);
        assertNull(model.realtimeLocationLiveData.getValue());

        DataBean noBattery = reply("bob", "north");
        // The first call carries the non-numeric latitude "north"; the object is then edited and
        // sent again.
        model.onRealtimeLocation(noBattery);
        noBattery.latitude = "7.5";
        noBattery.battery = "n/a";
        // Presetting 55 shows that the unparseable battery "n/a" leaves the friend's last known
        // level unchanged.
        bob.friendElectricity = 55;
        model.onRealtimeLocation(noBattery);
        idle();
        assertEquals(7.5, bob.latitude, 0);
        assertEquals(55, bob.friendElectricity, 0);
        assertEquals(FriendBean.DataDTO.Status.CONNECTED, bob.status);
        assertSame(noBattery, model.realtimeLocationLiveData.getValue());
        // The set ends empty, so the reply without coordinates still removed ann's token, and
        // bob's reply removed his.
        assertTrue(model.pendingTokens.isEmpty());
    }

    @Test
    public void gpsStatusRepliesStoreTheStatusAndTheFlag() {
        DataBean on = reply("ann", "1");
        DataBean off = reply("bob", "1");

        // The flag is stored on the friend as 1 or 0 and written back onto the reply as "true" or
        // "false".
        model.onGpsStatusReply(on, true);
        model.onGpsStatusReply(off, false);
        idle();

        assertEquals(Integer.valueOf(1), ann.friendLocationStatus);
        assertEquals("true", on.isGPSOpened);
        assertEquals(Integer.valueOf(0), bob.friendLocationStatus);
        assertEquals("false", off.isGPSOpened);
        // A friend whose GPS is off still counts as connected.
        assertEquals(FriendBean.DataDTO.Status.CONNECTED, bob.status);
        // The LiveData holds the last reply handled.
        assertSame(off, model.gpsOpenedLiveData.getValue());
        assertTrue(model.pendingTokens.isEmpty());
    }

    @Test
    public void noGpsAndNoPermissionRepliesSetTheirStatus() {
        // Each reply clears only its own flag: no GPS service turns gpsOpen off and sets NO_GPS,
        // while no permission clears locationPermissionGranted and sets NO_LOCATION.
        model.onNoGpsService(reply("ann", "1"));
        model.onNoLocationPermission(reply("bob", "1"));
        idle();

        assertFalse(ann.gpsOpen);
        assertEquals(FriendBean.DataDTO.Status.NO_GPS, ann.status);
        assertTrue(ann.locationPermissionGranted);
        assertFalse(bob.locationPermissionGranted);
        assertEquals(FriendBean.DataDTO.Status.NO_LOCATION, bob.status);
        assertEquals("bob", model.noPermissionLiveData.getValue().token);
        assertEquals("ann", model.noGpsLiveData.getValue().token);
    }

    @Test
    public void gpsDisabledAndFriendsRefreshedPostTheirLiveData() {
        model.onGpsDisabled(reply("ann", "1"));
        idle();
        assertEquals(Boolean.TRUE, model.gpsDisabledLiveData.getValue());
        // A GPS-disabled reply also ends the progress indicator and removes ann's token.
        assertEquals(Boolean.FALSE, model.progressLiveData.getValue());
        assertEquals(Set.of("bob"), model.pendingTokens);

        model.onRequestInProgress(reply("bob", "1"));
        idle();
        assertEquals(Boolean.TRUE, model.progressLiveData.getValue());

        model.onFriendsRefreshed(reply("bob", "1"));
        idle();
        // friendsRefreshedLiveData is static, so its value is shared by every model and stays set
        // across tests in the same process.
        assertEquals(Boolean.TRUE, LocationMapViewModel.friendsRefreshedLiveData.getValue());
        assertEquals(Boolean.FALSE, model.progressLiveData.getValue());
    }

    @Test
    public void saveLocationStoresTheLastLocationOnlyForAnActivity() {
        // Mode 0 opens the private preferences file that saveLocation writes to.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("RealLocation", 0);
        // With a null activity nothing is written, so the file stays empty.
        LocationMapViewModel.saveLocation(model, null, 1f, 2f, "Nowhere");
        assertTrue(preferences.getAll().isEmpty());

        // Taken before the save, so the stored timestamp must be at least this value.
        long before = System.currentTimeMillis();
        // The activity is only constructed, not started, which is enough to supply the context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        LocationMapViewModel.saveLocation(model, activity, 48.85f, 2.35f, "Paris");

        assertEquals(48.85f, preferences.getFloat("SAVE_LATITUDE", 0), 0);
        assertEquals(2.35f, preferences.getFloat("SAVE_LONGITUDE", 0), 0);
        assertTrue(preferences.getLong("SAVE_LOCATION_TIME", 0) >= before);
        assertEquals("Paris", preferences.getString("SAVE_ADDRESS", null));
    }
}
