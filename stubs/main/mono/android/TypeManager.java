// Stand-in for the Xamarin.Android runtime, which can't be had here: there is no managed peer to create.
package mono.android;

public final class TypeManager
{
    private TypeManager()
    {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] parameterList)
    {
    }
}
