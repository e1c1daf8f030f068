/*
 * Container around a Google map that sends touches to a custom info-window view while a marker's
 * info window is shown. Each touch is shifted into that view's coordinates and offered to it
 * first, and any touch it does not consume goes through normal dispatch. Callers must set map,
 * marker and infoWindow for the routing to happen.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapWrapperLayout extends ConstraintLayout {
    public GoogleMap map;
    /**
     * Extra vertical distance in pixels between the marker point and the bottom of the info
     * window.
     */
    public int infoWindowOffset;
    public Marker marker;
    public View infoWindow;

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Allows for the custom info windows to be clickable.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        boolean retVal = false;
        if (marker != null && marker.isInfoWindowShown() &&
                map != null && infoWindow != null) {
            // Get the marker position on the screen
            Point markerPos = map.getProjection().toScreenLocation(marker.getPosition());
            // Move to the same coordinate system
            MotionEvent e = MotionEvent.obtain(event);
            // Example: with the marker at (300,500), a 200×100 window and offset 20, the event
            // moves by (-200,-380), so a touch at (250,420) reaches the window at (50,40).
            e.offsetLocation(-markerPos.x + infoWindow.getWidth() / 2,
                    -markerPos.y + infoWindow.getHeight() + infoWindowOffset);
            retVal = infoWindow.dispatchTouchEvent(e);
        }

        if (!retVal) {
            // The original event goes to normal dispatch only when the info window did not consume
            // the touch, or when no window is shown.
            retVal = super.dispatchTouchEvent(event);
        }

        return retVal;
    }

}
