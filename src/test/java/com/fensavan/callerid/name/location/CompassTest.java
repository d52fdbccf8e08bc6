/*
 * Checks the compass menu's four modes against a fake orientation sensor and Robolectric's camera.
 * Each test first adds an orientation sensor. heading pushes a reading with the azimuth in
 * values[0] and returns the mode's label. surface fires the preview holder's created or destroyed
 * callbacks and reads the mode's private camera field by reflection. Tests that enable
 * GuardedCamera make Camera.open throw until the camera permission is granted, to reproduce
 * surfaces that arrive before the grant. pinch builds two-pointer moves whose spread drives the
 * telescope zoom.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.*;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;
import com.fensavan.callerid.name.location.appData.Compass.Camera.ATCINL_CameraMode;
import com.fensavan.callerid.name.location.appData.Compass.Night.ATCINL_NightMode;
import com.fensavan.callerid.name.location.appData.Compass.Standard.ATCINL_StandardMode;
import com.fensavan.callerid.name.location.appData.Compass.Telescope.ATCINL_TelescopeMode;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** J17: the compass menu's four modes over the orientation sensor and the camera. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    /**
     * A TYPE_ORIENTATION sensor created through Robolectric; device adds it to the sensor manager
     * before every test.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    /** The device's camera: it will not open until the app holds the camera permission. */
    @Implements(Camera.class)
    public static class GuardedCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // Throws a RuntimeException until CAMERA is granted; after that it returns camera 0
            // from Robolectric's shadow.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(0);
        }
    }

    /** A holder whose surface is ready, as the device's is once created. */
    private static SurfaceHolder readyHolder() {
        // The proxy answers getSurface with a real Surface and every other method with null. A
        // call to a method returning a primitive would therefore throw when null is unboxed.
        Surface surface = new Surface(new SurfaceTexture(0));
        return (SurfaceHolder) java.lang.reflect.Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> method.getName().equals("getSurface") ? surface : null);
    }

    @Before
    public void device() {
        shadowOf(sensors).addSensor(orientation);
    }

    /**
     * Modes use different ids for the label, so tvHeader is tried first and tvHeading second.
     */
    private String heading(Activity mode, float azimuth) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {azimuth, 0, 0}).build());
        View text = mode.findViewById(R.id.tvHeader);
        return ((TextView) (text != null ? text : mode.findViewById(R.id.tvHeading))).getText().toString();
    }

    /** The device creates (or takes away) the preview surface; returns the camera the mode holds. */
    private static Camera surface(Activity mode, boolean created) {
        // Likewise, the preview view is Surface_View in some modes and surfaceView in others.
        View view = mode.findViewById(R.id.Surface_View);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) (view != null ? view : mode.findViewById(R.id.surfaceView))).getFakeSurfaceHolder();
        // The field is read before the callbacks, because surfaceDestroyed may release and clear
        // it. On creation it is read again to get the newly opened camera. On destruction the
        // earlier camera is returned, so the caller can check that it was released.
        Camera camera = ReflectionHelpers.getField(mode, "camera");
        // Fires every callback registered on the fake holder, in registration order.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            if (created) callback.surfaceCreated(holder);
            else callback.surfaceDestroyed(holder);
        }
        return created ? ReflectionHelpers.getField(mode, "camera") : camera;
    }

    @Test
    public void eachModeFromTheMenuTurnsTheDialWithTheHeading() throws Exception {
        // Declaring the compass feature keeps the unsupported-device toast away, which is asserted
        // null below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.sensor.compass", true);
        ATCINL_StartActivity home = Screens.open(ATCINL_StartActivity.class);
        Screens.click(home, R.id.btncompass);
        ATCINL_CompassSub menu = Screens.open(ATCINL_CompassSub.class, Screens.nextScreen(home));
        for (int button : new int[] {R.id.btnstandardmode, R.id.btncameramode, R.id.btnnightmode, R.id.btntelescopemode}) {
            Screens.click(menu, button);
            Intent intent = Screens.nextScreen(menu);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity mode = c.get();
            assertNull(ShadowToast.getLatestToast());
            // The reading 89.6 shows as " 90.0°E". The dial's rotation animation ends at the
            // negated heading, -90.
            assertEquals(" 90.0°E", heading(mode, 89.6f));
            View dial = mode.findViewById(R.id.CompassimageView);
            dial = dial != null ? dial : mode.findViewById(R.id.imageViewCompass);
            // mToDegrees is RotateAnimation's private end angle, read by reflection.
            assertEquals(-90f, (float) ReflectionHelpers.getField(dial.getAnimation(), "mToDegrees"), 0);
            // Every mode except standard uses the camera. Creating the surface must start a
            // preview on a display, and destroying it must release the camera.
            if (button != R.id.btnstandardmode) {
                Camera camera = surface(mode, true);
                assertTrue(shadowOf(camera).isPreviewing());
                assertNotNull(shadowOf(camera).getPreviewDisplay());
                surface(mode, false);
                assertTrue(shadowOf(camera).isReleased());
            }
            if (button == R.id.btnnightmode) {
                // Night mode dims the window to brightness 0.1 and puts a colour filter on the
                // dial.
                assertEquals(0.1f, mode.getWindow().getAttributes().screenBrightness, 0);
                assertNotNull(((ImageView) dial).getColorFilter());
            }
            c.pause();
            // The activity itself is the sensor listener, and pausing must unregister it.
            assertFalse(shadowOf(sensors).hasListener((SensorEventListener) mode));
            Screens.click(mode, R.id.ivback);
            assertTrue(mode.isFinishing());
        }
        Screens.click(menu, R.id.ivback);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void headingLabelsChangeAtBandEdgesAndNoCompassToasts() {
        // The readings sit on either side of each 45° band edge. Each expected label shows the
        // reading rounded to a whole degree with one decimal: 22.4 gives " 22.0°N", 22.6 gives "
        // 23.0°NE", and 359.6 gives " 360.0°N".
        String[] expected = {" 22.0°N", " 23.0°NE", " 67.0°NE", " 68.0°E", " 112.0°E", " 113.0°SE", " 157.0°SE", " 158.0°S",
                " 202.0°S", " 203.0°SW", " 247.0°SW", " 248.0°W", " 292.0°W", " 293.0°NW", " 337.0°NW", " 338.0°N", " 360.0°N"};
        float[] readings = {22.4f, 22.6f, 67, 68, 112, 113, 157, 158, 202, 203, 247, 248, 292, 293, 337, 338, 359.6f};
        for (Class<? extends Activity> type : java.util.List.of(ATCINL_StandardMode.class, ATCINL_CameraMode.class,
                ATCINL_NightMode.class, ATCINL_TelescopeMode.class)) {
            ShadowToast.reset();
            Activity mode = Screens.open(type);
            // Without the compass feature flag, every mode shows the unsupported-device toast on
            // open, yet its label still follows sensor events.
            assertEquals("Couldn't support your device, You have no Compass Sensors", ShadowToast.getTextOfLatestToast());
            for (int i = 0; i < readings.length; i++) {
                assertEquals(type.getSimpleName(), expected[i], heading(mode, readings[i]));
            }
        }
    }

    @Test
    public void nightLightTogglesTheTorch() {
        ATCINL_NightMode night = Screens.open(ATCINL_NightMode.class);
        // Creating the surface gives night mode an open camera. The light button then switches its
        // flash between TORCH and OFF.
        Camera camera = surface(night, true);
        Screens.click(night, R.id.light);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // getCreatedFromResId shows which drawable resource the light button currently displays.
        assertEquals(R.drawable.lighton, shadowOf(night.lightButton.getDrawable()).getCreatedFromResId());
        Screens.click(night, R.id.light);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.lightoff, shadowOf(night.lightButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(shadows = GuardedCamera.class)
    public void nightCameraOpensWhenGrantedAfterItsSurfaceCame() {
        // GuardedCamera refuses while the permission is missing, so each surfaceCreated here
        // leaves the camera field null.
        ATCINL_NightMode night = Screens.open(ATCINL_NightMode.class);
        // The surface comes and goes while the permission request from onCreate is pending.
        assertNull(surface(night, true));
        surface(night, false);
        assertNull(surface(night, true));
        // The mode gets a holder whose surface is ready, then the grant is delivered directly. The
        // camera is expected to open and preview even though the surface callbacks came before the
        // grant.
        night.previewHolder = readyHolder();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        night.onRequestPermissionsResult(11, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(shadowOf(night.camera).isPreviewing());
    }

    @Test
    public void telescopePinchZoomsOneStepWithinRangeAndLiftFocuses() {
        ATCINL_TelescopeMode telescope = Screens.open(ATCINL_TelescopeMode.class);
        Camera camera = surface(telescope, true);
        // Enables zoom with a maximum of 2, so the zoom steps stay within 0..2.
        Camera.Parameters p = camera.getParameters();
        p.set("zoom-supported", "true");
        p.set("max-zoom", "2");
        camera.setParameters(p);
        int[] zooms = new int[8];
        // Each move changes the zoom by one step in the direction the spread went, clamped to
        // 0..2. The first move counts as a spread. Trace: 100 gives 1, 200 gives 2, 300 and 400
        // stay at 2, then 300 gives 1, 200 gives 0, and 100 and 50 stay at 0.
        float[] spreads = {100, 200, 300, 400, 300, 200, 100, 50};
        for (int i = 0; i < spreads.length; i++) {
            telescope.onTouchEvent(pinch(spreads[i]));
            zooms[i] = camera.getParameters().getZoom();
        }
        assertArrayEquals(new int[] {1, 2, 2, 2, 1, 0, 0, 0}, zooms);
        // Pinch moves never request focus; only the finger lift below does.
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        long t = SystemClock.uptimeMillis();
        telescope.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
    }

    @Test
    @Config(shadows = GuardedCamera.class)
    public void telescopeWithoutCameraTakesSurfaceSizeAndTouches() {
        // Here the camera stays refused, yet surfaceChanged, a pinch and a lift must still be
        // handled and return true.
        ATCINL_TelescopeMode telescope = Screens.open(ATCINL_TelescopeMode.class);
        telescope.surfaceHolder = readyHolder();
        assertNull(surface(telescope, true));
        telescope.surfaceChanged(telescope.surfaceHolder, 1, 1080, 1920);
        assertTrue(telescope.onTouchEvent(pinch(200)));
        long t = SystemClock.uptimeMillis();
        assertTrue(telescope.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0)));
    }

    /** A two-finger move with the fingers that far apart. */
    private static MotionEvent pinch(float spread) {
        // Pointer 0 sits at the origin and pointer 1 at (spread, 0), so the distance between the
        // fingers equals spread. The event has two pointers, with both precisions set to 1.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = spread;
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
