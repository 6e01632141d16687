// Stand-in for the Xamarin.Android runtime, which can't be had here: what Java peers of managed objects implement.
package mono.android;

public interface IGCUserPeer
{
    void monodroidAddReference(Object o);

    void monodroidClearReferences();
}
