// Stand-in for the managed side of SplashActivity, which can't be had here: each n_ method only calls base.
package weltador.bistrack.delivery;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(SplashActivity.class)
public class ShadowSplashActivity extends ShadowActivity
{
    @RealObject
    private SplashActivity m_Real;

    @Implementation
    protected void n_onCreate(Bundle bundle)
    {
        Shadow.directlyOn(m_Real, Activity.class, "onCreate", ClassParameter.from(Bundle.class, bundle));
    }

    @Implementation
    protected void n_onWindowFocusChanged(boolean hasFocus)
    {
        Shadow.directlyOn(m_Real, Activity.class, "onWindowFocusChanged",
                ClassParameter.from(boolean.class, hasFocus));
    }
}
