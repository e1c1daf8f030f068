/*
 * Holds the state of the friend-locator map and turns the replies that FcmMessageHandler delivers
 * through its two callback interfaces into LiveData updates. Every handler except onOtherMessage
 * first drops the replying token from pendingTokens and posts a fresh copy of that set. Handlers
 * that report a friend's state also change the first friend in friendList with that token, then
 * post the reply on an event-specific LiveData. All updates use postValue, so handlers may run off
 * the main thread, and observers see only the latest value if several are posted before the main
 * thread runs. Several LiveData fields are static and therefore shared by every instance in the
 * process.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.vm;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drink.juice.cocktail.simulator.relax.AnalyticsUtils;
import com.drink.juice.cocktail.simulator.relax.FcmMessageHandler;
import com.drink.juice.cocktail.simulator.relax.MapStyle;
import com.drink.juice.cocktail.simulator.relax.TaskQueue;
import com.drink.juice.cocktail.simulator.relax.TimeFormatUtils;
import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FcmMessageBean;
import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FriendBean;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class LocationMapViewModel extends ViewModel implements FcmMessageHandler.RequestCallback, FcmMessageHandler.LocationCallback {

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> friendsRefreshedLiveData = new MutableLiveData<>();
    /**
     * Friends that the reply handlers edit in place, matched by their token; only the first match
     * is changed.
     */
    public final ArrayList<FriendBean.DataDTO> friendList = new ArrayList<>();
    /**
     * Starts with Kotlin's empty list rather than null.
     */
    public final MutableLiveData<List<FriendBean.DataDTO>> friendListLiveData = new MutableLiveData<>(EmptyList.INSTANCE);
    public boolean locationReady;
    public boolean mapReady;
    public static final MutableLiveData<String> friendTokenLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public static final MutableLiveData<FriendBean.DataDTO> selectedFriendLiveData = new MutableLiveData<>();
    public static final MutableLiveData<MapStyle> mapStyleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gpsDisabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<FcmMessageBean.MessageBean.DataBean> noGpsLiveData = new MutableLiveData<>();
    public final MutableLiveData<FcmMessageBean.MessageBean.DataBean> noPermissionLiveData = new MutableLiveData<>();
    public final MutableLiveData<FcmMessageBean.MessageBean.DataBean> gpsOpenedLiveData = new MutableLiveData<>();
    public final MutableLiveData<FcmMessageBean.MessageBean.DataBean> realtimeLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<FcmMessageBean.MessageBean.DataBean> otherEventLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> gpsEnabledLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    public static final MutableLiveData<FriendBean.DataDTO> focusedFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<FriendBean.DataDTO> friendLiveData = new MutableLiveData<>();
    public final MutableLiveData<HashSet<String>> pendingTokensLiveData = new MutableLiveData<>();
    /**
     * Tokens that the reply handlers remove as answers arrive; observers see the set only through
     * the copies that publishPendingTokens posts.
     */
    public final HashSet<String> pendingTokens = new HashSet<>();
    public final TaskQueue taskQueue = new TaskQueue(1);

    /**
     * Writes the given coordinates and address, with the current time, under four keys of the
     * private RealLocation preferences file; a null activity writes nothing. commit writes
     * synchronously on the calling thread, and its success result is ignored.
     */
    public static void saveLocation(LocationMapViewModel model, FragmentActivity fragmentActivity, float latitude, float longitude, String address) {
        long currentTimeMillis = System.currentTimeMillis();
        if (fragmentActivity != null) {
            SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences("RealLocation", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    edit.putFloat("SAVE_LATITUDE", latitude);
                    edit.putFloat("SAVE_LONGITUDE", longitude);
                    edit.putLong("SAVE_LOCATION_TIME", currentTimeMillis);
                    edit.putString("SAVE_ADDRESS", address);
                    edit.commit();
                }
            }
        }
    }

    @Override
    public final void onGpsStatusReply(FcmMessageBean.MessageBean.DataBean dataBean, boolean gpsOpened) {
        this.pendingTokens.remove(dataBean.getToken());
        publishPendingTokens();
        // Records whether the friend's GPS is on in two places: on the reply as the string "true"
        // or "false", and on the friend as status 1 or 0, marking that friend CONNECTED. The reply
        // is changed before it is posted, so observers read the new flag.
        dataBean.setIsGPSOpened(gpsOpened ? "true" : "false");
        String token = dataBean.getToken();
        int size = this.friendList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            FriendBean.DataDTO dataDTO = this.friendList.get(i);
            if (dataDTO.getFiendFcmToken().equals(token)) {
                dataDTO.setFriendLocationStatus(gpsOpened ? 1 : 0);
                dataDTO.status = FriendBean.DataDTO.Status.CONNECTED;
                break;
            }
            i++;
        }
        this.gpsOpenedLiveData.postValue(dataBean);
    }

    @Override
    public final void onRequestInProgress(FcmMessageBean.MessageBean.DataBean dataBean) {
        TypeIntrinsics.asMutableCollection(this.pendingTokens).remove(dataBean.getToken());
        publishPendingTokens();
        // This handler posts true to progressLiveData; onGpsDisabled and onFriendsRefreshed are
        // the ones that post false.
        this.progressLiveData.postValue(Boolean.TRUE);
    }

    @Override
    public final void onNoGpsService(FcmMessageBean.MessageBean.DataBean dataBean) {
        // Logs the event, then marks the matching friend as having GPS off with status NO_GPS.
        // Here the token leaves pendingTokens only after the friend has been changed.
        AnalyticsUtils.logEvent("obtain_friends_location", "no_gps_service");
        String token = dataBean.getToken();
        int size = this.friendList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            FriendBean.DataDTO dataDTO = this.friendList.get(i);
            if (dataDTO.getFiendFcmToken().equals(token)) {
                dataDTO.gpsOpen = false;
                dataDTO.status = FriendBean.DataDTO.Status.NO_GPS;
                break;
            }
            i++;
        }
        this.pendingTokens.remove(dataBean.getToken());
        publishPendingTokens();
        this.noGpsLiveData.postValue(dataBean);
    }

    @Override
    public final void onNoLocationPermission(FcmMessageBean.MessageBean.DataBean dataBean) {
        // Works like onNoGpsService, but clears the friend's location-permission flag and sets
        // NO_LOCATION.
        AnalyticsUtils.logEvent("obtain_friends_location", "no_location_permission");
        this.pendingTokens.remove(dataBean.getToken());
        publishPendingTokens();
        String token = dataBean.getToken();
        int size = this.friendList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            FriendBean.DataDTO dataDTO = this.friendList.get(i);
            if (dataDTO.getFiendFcmToken().equals(token)) {
                dataDTO.locationPermissionGranted = false;
                dataDTO.status = FriendBean.DataDTO.Status.NO_LOCATION;
                break;
            }
            i++;
        }
        this.noPermissionLiveData.postValue(dataBean);
    }

    @Override
    public final void onGpsDisabled(FcmMessageBean.MessageBean.DataBean dataBean) {
        TypeIntrinsics.asMutableCollection(this.pendingTokens).remove(dataBean.getToken());
        // No friend is changed; this reply only raises the GPS-disabled flag and ends progress.
        this.gpsDisabledLiveData.postValue(Boolean.TRUE);
        publishPendingTokens();
        this.progressLiveData.postValue(Boolean.FALSE);
    }

    @Override
    public final void onOtherMessage(FcmMessageBean.MessageBean.DataBean dataBean) {
        // The reply is passed on unchanged, and its token stays in pendingTokens.
        this.otherEventLiveData.postValue(dataBean);
    }

    @Override
    public final void onRealtimeLocation(FcmMessageBean.MessageBean.DataBean dataBean) {
        AnalyticsUtils.logEvent("obtain_friends_location", "realtime_location");
        // The token is removed before the coordinates are parsed, so a reply that then fails to
        // parse still clears its pending entry.
        this.pendingTokens.remove(dataBean.getToken());
        publishPendingTokens();
        String token = dataBean.getToken();
        double latitude;
        double longitude;
        try {
            // Both values are parsed as decimal strings; for example, "48.85" gives 48.85. A null
            // or malformed value ends the handler.
            latitude = Double.parseDouble(dataBean.getLatitude());
            longitude = Double.parseDouble(dataBean.getLongitude());
        } catch (NullPointerException | NumberFormatException e) {
            // A reply without usable coordinates changes no friend and is not handed on.
            return;
        }
        String battery = dataBean.getBattery();
        int size = this.friendList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            FriendBean.DataDTO dataDTO = this.friendList.get(i);
            if (dataDTO.getFiendFcmToken().equals(token)) {
                dataDTO.setLatitude(latitude);
                dataDTO.setLongitude(longitude);
                if (!StringsKt.isBlank("")) {
                    dataDTO.setAddress("");
                }
                // A missing or non-numeric battery level leaves the friend's last one.
                try {
                    dataDTO.setFriendElectricity(Double.parseDouble(battery));
                } catch (NullPointerException | NumberFormatException ignored) {
                }
                dataDTO.status = FriendBean.DataDTO.Status.CONNECTED;
                // displayTime comes from the phone's clock when the reply is received, not from
                // any time carried in the reply.
                dataDTO.displayTime = TimeFormatUtils.formatTime(new Date().getTime());
                break;
            }
            i++;
        }
        this.realtimeLocationLiveData.postValue(dataBean);
    }

    @Override
    public final void onFriendsRefreshed(FcmMessageBean.MessageBean.DataBean dataBean) {
        // Ends progress and raises the static friendsRefreshedLiveData, which every instance
        // shares.
        TypeIntrinsics.asMutableCollection(this.pendingTokens).remove(dataBean.getToken());
        publishPendingTokens();
        this.progressLiveData.postValue(Boolean.FALSE);
        friendsRefreshedLiveData.postValue(Boolean.TRUE);
    }

    public final void publishPendingTokens() {
        // A copy is posted, empty after the last removal, so observers on the main thread never
        // read the set while a reply handler changes it.
        this.pendingTokensLiveData.postValue(new HashSet<>(this.pendingTokens));
    }
}
