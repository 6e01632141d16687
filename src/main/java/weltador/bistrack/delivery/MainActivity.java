/*
 * Java-side activity whose creation and input callbacks are handed to managed implementations
 * through the mono.android runtime. The static block registers the method table in __md_methods
 * when the class loads. Each override then calls its native n_ counterpart and returns that
 * result. The constructor activates the managed type, and refList holds the objects the runtime
 * adds until it clears them.
 */
package weltador.bistrack.delivery;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import weltador.bistrack.common.android.BaseActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends BaseActivity implements IGCUserPeer
{
    /**
     * Each line is name:JNI signature:connector. It must list exactly the native methods below and
     * is passed to register.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_dispatchTouchEvent:(Landroid/view/MotionEvent;)Z:GetDispatchTouchEvent_Landroid_view_MotionEvent_Handler\nn_dispatchKeyEvent:(Landroid/view/KeyEvent;)Z:GetDispatchKeyEvent_Landroid_view_KeyEvent_Handler\n";
    /**
     * Created on the first monodroidAddReference call, so it stays null until a reference is
     * added.
     */
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static
    {
        mono.android.Runtime.register("Weltador.BisTrack.Delivery.Droid.MainActivity, Weltador.BisTrack.Delivery.Android",
                MainActivity.class,
                __md_methods);
    }

    public MainActivity()
    {
        // Only an exact MainActivity instance triggers activation here; subclass instances skip
        // it.
        if (getClass() == MainActivity.class)
        {
            TypeManager.Activate("Weltador.BisTrack.Delivery.Droid.MainActivity, Weltador.BisTrack.Delivery.Android", "",
                    this, new Object[0]);
        }
    }

    private native boolean n_dispatchKeyEvent(KeyEvent event);

    private native boolean n_dispatchTouchEvent(MotionEvent event);

    private native void n_onCreate(Bundle bundle);

    /**
     * The returned boolean comes from the managed handler, so that handler decides whether the key
     * event counts as handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        return n_dispatchKeyEvent(event);
    }

    /**
     * As with key events, the managed handler's result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        return n_dispatchTouchEvent(event);
    }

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
        // The list is emptied but kept.
        if (refList != null)
        {
            refList.clear();
        }
    }

    /**
     * No Java-side work happens before or after the managed onCreate.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        n_onCreate(bundle);
    }
}
