/*
 * Java-side splash activity whose creation and window-focus callbacks are handed to managed
 * implementations. The class registers its two native methods with mono.android.Runtime when it
 * loads, and the constructor activates the managed type. Each override simply calls its native
 * counterpart. refList holds the objects the runtime adds and is emptied by
 * monodroidClearReferences.
 */
package weltador.bistrack.delivery;

import android.os.Bundle;

import crc64c33818e4b5d83d76.SplashBaseActivity_1;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SplashActivity extends SplashBaseActivity_1 implements IGCUserPeer
{
    /**
     * This must list exactly the native methods below; it is passed to register.
     */
    public static final String __md_methods = "n_onWindowFocusChanged:(Z)V:GetOnWindowFocusChanged_ZHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
    /**
     * Stays null until the first added reference, which is why both reference methods check it for
     * null.
     */
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static
    {
        mono.android.Runtime.register("Weltador.BisTrack.Delivery.Droid.SplashActivity, Weltador.BisTrack.Delivery.Android",
                SplashActivity.class,
                __md_methods);
    }

    public SplashActivity()
    {
        // Only an exact SplashActivity instance activates the managed type; subclass instances
        // skip it.
        if (getClass() == SplashActivity.class)
        {
            TypeManager.Activate("Weltador.BisTrack.Delivery.Droid.SplashActivity, Weltador.BisTrack.Delivery.Android", "",
                    this, new Object[0]);
        }
    }

    private native void n_onCreate(Bundle bundle);

    private native void n_onWindowFocusChanged(boolean hasFocus);

    @Override
    public void monodroidAddReference(Object o)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            // The list is emptied but kept for later additions.
            refList.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }

    /**
     * The focus flag goes straight to the managed handler with no Java-side handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        n_onWindowFocusChanged(hasFocus);
    }
}
