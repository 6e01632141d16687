package crc64c33818e4b5d83d76;

import android.app.Activity;

/**
 * The Java peer of the managed generic SplashBaseActivity&lt;T&gt;, the base of splash screens.
 */
public class SplashBaseActivity_1 extends Activity
{
}
