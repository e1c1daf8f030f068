package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean;

/**
 * A push message from a friend's device.
 */
public class FcmMessageBean {

    /**
     * Holds only a message's data.
     */
    public static class MessageBean {

        /**
         * A reply to a location request: the sender's token, its location and battery as text, and
         * whether its GPS is on.
         */
        public static class DataBean {
            public String token;
            /**
             * Latitude, longitude and battery arrive as text, so readers must parse them.
             */
            public String latitude;
            public String longitude;
            public String battery;
            /**
             * isGPSOpened is also text; here it has a setter but no getter.
             */
            public String isGPSOpened;

            public String getToken() {
                return token;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getBattery() {
                return battery;
            }

            public void setIsGPSOpened(String isGPSOpened) {
                this.isGPSOpened = isGPSOpened;
            }
        }
    }
}
