/*
 * Launch tests that run the app's activities under Robolectric. The shadows there answer the n_
 * methods with Activity's own behaviour. The first test checks that the manifest's launch intent
 * picks SplashActivity, and that the activity goes through create, start, resume and window focus.
 * The second checks that MainActivity still hands touch and key events to the platform's default
 * handling.
 */
package weltador.bistrack.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void launchIntentResumesSplashActivityAndPassesFocus()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; it would be null if no activity declared
        // MAIN/LAUNCHER.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        // Android's check that onCreate reached the base
        assertTrue(ReflectionHelpers.getField(controller.get(), "mCalled"));
        // The lifecycle steps go in Android's order; calling resume before start would not give a
        // resumed activity.
        assertTrue(controller.start().postCreate(null).resume().visible().get().isResumed());
        // The focus change reaches onWindowFocusChanged, which the shadow forwards to Activity's
        // own implementation.
        controller.windowFocusChanged(true);
        assertTrue(controller.get().hasWindowFocus());
    }

    @Test
    public void mainActivityForwardsTouchesAndKeys()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // Runs the layout and attach work queued by setContentView, so the view can receive the
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0);
        // A plain view is not clickable, so nothing consumes the ACTION_DOWN at (100, 300) and
        // dispatch returns false; once the view is clickable it consumes the event and dispatch
        // returns true.
        assertFalse(activity.dispatchTouchEvent(touch));
        view.setClickable(true);
        assertTrue(activity.dispatchTouchEvent(touch));

        // The back key is consumed on both down and up; the up event triggers the default
        // onBackPressed, which finishes the activity.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
