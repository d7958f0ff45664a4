// AE2 stand-in.
package appeng.api.networking;

import java.util.*;

public class GridServices {
    static final Map<Class<?>, Class<?>> registered = new HashMap<>();

    public static <T> void register(Class<T> publicInterface, Class<? extends T> implClass) { registered.put(publicInterface, implClass); }
}
