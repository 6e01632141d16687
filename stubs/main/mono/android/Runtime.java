// Stand-in for the Xamarin.Android runtime, which can't be had here: it binds no n_ methods; under
// Robolectric the shadows in stubs/test answer them.
package mono.android;

public final class Runtime
{
    private Runtime()
    {
    }

    public static void register(String managedType, Class<?> javaType, String methods)
    {
    }
}
