// Stand-in for the managed side of MainActivity, which can't be had here: each n_ method only calls base.
package weltador.bistrack.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowActivity
{
    @RealObject
    private MainActivity m_Real;

    @Implementation
    protected void n_onCreate(Bundle bundle)
    {
        Shadow.directlyOn(m_Real, Activity.class, "onCreate", ClassParameter.from(Bundle.class, bundle));
    }

    @Implementation
    protected boolean n_dispatchTouchEvent(MotionEvent event)
    {
        return Shadow.directlyOn(m_Real, Activity.class, "dispatchTouchEvent",
                ClassParameter.from(MotionEvent.class, event));
    }

    @Implementation
    protected boolean n_dispatchKeyEvent(KeyEvent event)
    {
        return Shadow.directlyOn(m_Real, Activity.class, "dispatchKeyEvent",
                ClassParameter.from(KeyEvent.class, event));
    }
}
