/*
 * Plain holder for one followed friend's state: push token, coordinates, address, battery value, a
 * Status and flags, set field by field with no checks.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean;

/**
 * A friend whose location the user follows.
 */
public class FriendBean {

    public static class DataDTO {
        public enum Status {
            CONNECTED, NO_GPS, NO_LOCATION
        }

        public String fiendFcmToken;
        /**
         * A boxed Integer, so it stays null until set, unlike the primitive fields, which start at
         * 0 or false.
         */
        public Integer friendLocationStatus;
        /**
         * Coordinates start at 0.0, so an unset friend reads as 0,0 rather than as missing.
         */
        public double latitude;
        public double longitude;
        public String address;
        public double friendElectricity;
        public Status status;
        public boolean gpsOpen;
        public boolean locationPermissionGranted;
        public String displayTime;

        public String getFiendFcmToken() {
            return fiendFcmToken;
        }

        public void setFriendLocationStatus(Integer friendLocationStatus) {
            this.friendLocationStatus = friendLocationStatus;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFriendElectricity(double friendElectricity) {
            this.friendElectricity = friendElectricity;
        }
    }
}
