/*
 * Robolectric tests for two map views. One test checks that the generated binding for the
 * selected-avatar layout maps each field to its view. It also checks that the binding fails with
 * the missing view's id when a view is absent. The other test checks that MapWrapperLayout routes
 * a touch into the marker's info window while that window is shown, and to its own children
 * otherwise.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.MapAvatarSelectedBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A view that records the touches it receives. */
    private static final class TouchRecorder extends View {
        /**
         * Copies each touch's coordinates into a new array at dispatch time, because the test
         * sends the same event object twice.
         */
        final List<float[]> touches = new ArrayList<>();

        TouchRecorder(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            touches.add(new float[] {event.getX(), event.getY()});
            // Returning true consumes the event, so the layout's dispatch also reports it handled.
            return true;
        }
    }

    @Test
    public void bindFillsEveryFieldAndNamesAMissingView() {
        View root = LayoutInflater.from(context).inflate(R.layout.map_avatar_selected, null);
        MapAvatarSelectedBinding binding = MapAvatarSelectedBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.bg), binding.bg);
        assertSame(root.findViewById(R.id.group_top), binding.groupTop);
        assertSame(root.findViewById(R.id.group_bottom), binding.groupBottom);
        assertSame(root.findViewById(R.id.tv_time), binding.tvTime);
        // The avatar image gets its drawable from the layout itself, so binding alone leaves it
        // set.
        assertNotNull(binding.ivAvatar.getDrawable());

        ((ViewGroup) root).removeView(binding.tvAddress);
        // Once tv_address is removed, bind throws a NullPointerException whose message ends with
        // the missing view's resource name.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> MapAvatarSelectedBinding.bind(root));
        assertTrue(missing.getMessage(), missing.getMessage().endsWith(":id/tv_address"));
    }

    @Test
    public void touchesGoToTheShownInfoWindowFirst() {
        MapWrapperLayout layout = new MapWrapperLayout(context, null);
        TouchRecorder child = new TouchRecorder(context);
        layout.addView(child);
        // Measured and laid out at exactly 600 by 800 so the child has a real area to receive
        // touches.
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 800);
        TouchRecorder infoWindow = new TouchRecorder(context);
        // The info window is sized to 200 by 100 but never added to the layout; only the layout's
        // routing can deliver touches to it.
        infoWindow.layout(0, 0, 200, 100);
        LatLng position = new LatLng(1, 2);
        Marker marker = mock(Marker.class);
        when(marker.getPosition()).thenReturn(position);
        Projection projection = mock(Projection.class);
        // The mocked projection places the marker at screen point (300, 500).
        when(projection.toScreenLocation(position)).thenReturn(new Point(300, 500));
        GoogleMap map = mock(GoogleMap.class);
        when(map.getProjection()).thenReturn(projection);
        layout.map = map;
        layout.marker = marker;
        layout.infoWindow = infoWindow;
        layout.infoWindowOffset = 20;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (300, 400), reused for both dispatches.
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0);

        when(marker.isInfoWindowShown()).thenReturn(true);
        assertTrue(layout.dispatchTouchEvent(touch));
        assertEquals(1, infoWindow.touches.size());
        // The expected point fits shifting the touch so the window's bottom centre sits the offset
        // above the marker: x is 300 − 300 + 200/2 = 100, and y is 400 − 500 + 100 + 20 = 20.
        assertEquals(100f, infoWindow.touches.get(0)[0], 0);
        assertEquals(20f, infoWindow.touches.get(0)[1], 0);
        // While the window is shown the child receives nothing.
        assertTrue(child.touches.isEmpty());

        when(marker.isInfoWindowShown()).thenReturn(false);
        layout.dispatchTouchEvent(touch);
        assertEquals(1, infoWindow.touches.size());
        assertEquals(1, child.touches.size());
        // With the window hidden, the touch reaches the child with its y of 400 unchanged, and the
        // info window's count stays at one.
        assertEquals(400f, child.touches.get(0)[1], 0);
    }
}
