/*
 * Groups two callback interfaces that receive a friend's reply as a DataBean: RequestCallback for
 * outcomes of a request, LocationCallback for location and GPS answers. The class itself only
 * holds them and cannot be instantiated.
 */
package com.drink.juice.cocktail.simulator.relax;

import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FcmMessageBean;

/**
 * The callbacks through which the push service hands on friends' replies to location requests.
 */
public final class FcmMessageHandler {
    private FcmMessageHandler() {
    }

    public interface RequestCallback {
        void onRequestInProgress(FcmMessageBean.MessageBean.DataBean dataBean);

        void onGpsDisabled(FcmMessageBean.MessageBean.DataBean dataBean);

        void onFriendsRefreshed(FcmMessageBean.MessageBean.DataBean dataBean);

        void onOtherMessage(FcmMessageBean.MessageBean.DataBean dataBean);
    }

    public interface LocationCallback {
        void onRealtimeLocation(FcmMessageBean.MessageBean.DataBean dataBean);

        /**
         * The GPS state arrives as a separate boolean, alongside the bean's isGPSOpened text.
         */
        void onGpsStatusReply(FcmMessageBean.MessageBean.DataBean dataBean, boolean gpsOpened);

        void onNoGpsService(FcmMessageBean.MessageBean.DataBean dataBean);

        void onNoLocationPermission(FcmMessageBean.MessageBean.DataBean dataBean);
    }
}
